/*
 * View binding for the main drawer screen. bind treats the layout root as the DrawerLayout,
 * exposed both as the root and as navigationDrawer. It then binds the included toolbar through
 * MainToolbarBinding. The toolbar is the only lookup that can fail here, and its absence is
 * reported with its resource name.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

/**
 * Binds R.layout.activity_test_main_activty: the drawer root, exposed also as navigationDrawer,
 * and the included toolbar.
 */
public final class ActivityTestMainActivtyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final MainToolbarBinding toolbar;

  private ActivityTestMainActivtyBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout navigationDrawer, @NonNull MainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.navigationDrawer = navigationDrawer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMainActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMainActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_main_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMainActivtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the drawer, which is the root itself,
      // is taken by a cast instead. This is why the root and navigationDrawer are the same view.
      DrawerLayout navigationDrawer = (DrawerLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class. Its inner views are checked
      // there, not in this block.
      MainToolbarBinding binding_toolbar = MainToolbarBinding.bind(toolbar);

      return new ActivityTestMainActivtyBinding((DrawerLayout) rootView, navigationDrawer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
