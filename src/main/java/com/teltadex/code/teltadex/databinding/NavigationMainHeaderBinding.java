/*
 * Binds the navigation_main_header layout, a ConstraintLayout holding a circular profile image and
 * a user-name label. Both inflate overloads call bind, which looks up the two children in order
 * and throws, naming the first missing id. The root is exposed both through getRoot and as
 * viewContainer, and every reference is final once built.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView sideMenuProfileImage;

  @NonNull
  public final TextView sideMenuUserNameTxt;

  /**
   * Filled by bind with the root view itself rather than by an id lookup, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private NavigationMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView sideMenuProfileImage, @NonNull TextView sideMenuUserNameTxt,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.sideMenuProfileImage = sideMenuProfileImage;
    this.sideMenuUserNameTxt = sideMenuUserNameTxt;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that breaking out leaves the missing id for the
    // message below.
    missingId: {
      id = R.id.side_menu_profile_image;
      CircleImageView sideMenuProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuProfileImage == null) {
        break missingId;
      }

      id = R.id.side_menu_user_name_txt;
      TextView sideMenuUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUserNameTxt == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a missing child is reported by name before any
      // type mismatch on the root.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new NavigationMainHeaderBinding((ConstraintLayout) rootView, sideMenuProfileImage,
          sideMenuUserNameTxt, viewContainer);
    }
    // Example: if side_menu_profile_image is found but side_menu_user_name_txt is not, id holds
    // R.id.side_menu_user_name_txt, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
