/*
 * Wraps the inflated favourite-places layout and holds typed references to its two ad banners, its
 * list, its scroll container and its empty-state text, so callers don't repeat view lookups. Both
 * inflate overloads end in bind. bind looks up every child and either returns an instance with all
 * fields filled or throws, so no instance has a null field. The root view must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.teltadex.code.teltadex.R;

public final class FragmentFavouritePlacesBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, already cast, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final RecyclerView favPlacesList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noItemsFountText;

  private FragmentFavouritePlacesBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull AdView adView2, @NonNull RecyclerView favPlacesList,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noItemsFountText) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView2 = adView2;
    this.favPlacesList = favPlacesList;
    this.nestedScrollView = nestedScrollView;
    this.noItemsFountText = noItemsFountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // but leaves the adding to the explicit addView below. Calling with attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritePlacesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this labeled block while id still holds the ID being sought, so
    // the exception names the first missing view in lookup order. For example, if adView is found
    // but adView2 is absent, id equals R.id.adView2 and the three later lookups never run.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.fav_places_list;
      RecyclerView favPlacesList = ViewBindings.findChildViewById(rootView, id);
      if (favPlacesList == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noItemsFountText;
      TextView noItemsFountText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsFountText == null) {
        break missingId;
      }

      // Construction is reached only after all five lookups returned non-null, which is what makes
      // the @NonNull fields hold.
      return new FragmentFavouritePlacesBinding((ConstraintLayout) rootView, adView, adView2,
          favPlacesList, nestedScrollView, noItemsFountText);
    }
    // getResourceName turns the integer ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
