/*
 * Binds the nav_header_main layout, a ConstraintLayout root with a circular profile picture, a
 * sign-out button and a user-name label. bind looks up these three in order and throws, naming the
 * first one missing. The root is exposed twice, through getRoot and as viewContainer. Both inflate
 * overloads end in bind, so the same checks apply however the view is created.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final Button sideMenuSignOutButton2;

  @NonNull
  public final TextView sideMenuUserNameTxt2;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull Button sideMenuSignOutButton2,
      @NonNull TextView sideMenuUserNameTxt2, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.sideMenuSignOutButton2 = sideMenuSignOutButton2;
    this.sideMenuUserNameTxt2 = sideMenuUserNameTxt2;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout parameters; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the missing view's id available to the
    // error message.
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.side_menu_sign_out_button2;
      Button sideMenuSignOutButton2 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuSignOutButton2 == null) {
        break missingId;
      }

      id = R.id.side_menu_user_name_txt2;
      TextView sideMenuUserNameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUserNameTxt2 == null) {
        break missingId;
      }

      // This cast runs after the three lookups, so a root that is the wrong type but is missing a
      // child reports the missing id rather than a ClassCastException.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new NavHeaderMainBinding((ConstraintLayout) rootView, profileImage,
          sideMenuSignOutButton2, sideMenuUserNameTxt2, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
