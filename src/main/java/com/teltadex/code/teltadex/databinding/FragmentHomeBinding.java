/*
 * View binding for the home screen. The SlidingUpPanelLayout root serves as both the root and
 * slidingLayout, and beneath it sit the categories list, the map and the included sliding panel.
 * bind checks the three child ids in order, breaking to one shared throw that names the first
 * missing id. The included panel is bound by HomeSlidingPanalLayoutBinding once its root view is
 * found.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.teltadex.code.teltadex.R;

/**
 * Binds R.layout.fragment_home: the map, the category chips and the included sliding panel, under
 * the sliding layout root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final HomeSlidingPanalLayoutBinding homeSlidingPanalLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private FragmentHomeBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView,
      @NonNull HomeSlidingPanalLayoutBinding homeSlidingPanalLayout, @NonNull MapView mapView,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.homeSlidingPanalLayout = homeSlidingPanalLayout;
    this.mapView = mapView;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      // Only the include's root view is looked up here; the panel's own views are bound by the
      // binding class it is passed to.
      id = R.id.home_sliding_panal_layout;
      View homeSlidingPanalLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSlidingPanalLayout == null) {
        break missingId;
      }
      HomeSlidingPanalLayoutBinding binding_homeSlidingPanalLayout = HomeSlidingPanalLayoutBinding.bind(homeSlidingPanalLayout);

      // A missing mapView is reported only after the categories list and the panel have been
      // found, since lookups stop at the first failure.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is not found by id, because findChildViewById searches only below rootView. It is
      // cast directly, so slidingLayout and getRoot() return the same view.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      return new FragmentHomeBinding((SlidingUpPanelLayout) rootView, categoriesRecyclerView,
          binding_homeSlidingPanalLayout, mapView, slidingLayout);
    }
    // Gives the full resource name of the id that failed, for example
    // com.teltadex.code.teltadex:id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
