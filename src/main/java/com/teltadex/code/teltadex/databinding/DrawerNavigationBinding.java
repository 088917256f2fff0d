/*
 * Wraps the drawer_navigation layout, whose DrawerLayout root is exposed both through getRoot and
 * through the public navigationDrawer field. No child ids are looked up, so bind checks only for
 * null and the root type.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.teltadex.code.teltadex.R;

public final class DrawerNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind assigns the one cast root to both.
   */
  @NonNull
  public final DrawerLayout navigationDrawer;

  private DrawerNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout navigationDrawer) {
    this.rootView = rootView;
    this.navigationDrawer = navigationDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // Rejects a null root here because casting null succeeds and would otherwise leave both fields
    // null. The exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a DrawerLayout.
    DrawerLayout navigationDrawer = (DrawerLayout) rootView;

    return new DrawerNavigationBinding((DrawerLayout) rootView, navigationDrawer);
  }
}
