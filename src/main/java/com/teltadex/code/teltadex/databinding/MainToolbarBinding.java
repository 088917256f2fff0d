/*
 * Wraps the inflated main_toolbar layout, whose root is itself a Toolbar, and gives callers typed
 * references to its menu icon, logo, profile picture, points label, sparkle animation and the two
 * layouts that group them. Both inflate overloads end in bind. bind looks up every child by id
 * once, then either builds an instance holding all of them or throws, naming the first id it could
 * not find. Each reference is a final field set in the private constructor, so a binding never
 * changes after creation and stays tied to one view tree.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltadex.code.teltadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainToolbarBinding implements ViewBinding {
  /**
   * Same object as mainToolbar, kept separately so getRoot can satisfy ViewBinding while returning
   * the Toolbar type.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ImageView menuNav;

  @NonNull
  public final ConstraintLayout profileAndPointsLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final LottieAnimationView sparkleLottie;

  @NonNull
  public final ImageView toolbarLogoImageView;

  @NonNull
  public final CircleImageView toolbarProfileImage;

  @NonNull
  public final TextView userPoints;

  private MainToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar mainToolbar,
      @NonNull ImageView menuNav, @NonNull ConstraintLayout profileAndPointsLayout,
      @NonNull ConstraintLayout profileLayout, @NonNull LottieAnimationView sparkleLottie,
      @NonNull ImageView toolbarLogoImageView, @NonNull CircleImageView toolbarProfileImage,
      @NonNull TextView userPoints) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.menuNav = menuNav;
    this.profileAndPointsLayout = profileAndPointsLayout;
    this.profileLayout = profileLayout;
    this.sparkleLottie = sparkleLottie;
    this.toolbarLogoImageView = toolbarLogoImageView;
    this.toolbarProfileImage = toolbarProfileImage;
    this.userPoints = userPoints;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters, while the addView below does
    // any attaching itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break out of this block leaves it holding the id
    // that was missing. Lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      // The root must be a Toolbar, or this cast throws ClassCastException before any child is
      // looked up; mainToolbar and the root therefore point at the same view.
      Toolbar mainToolbar = (Toolbar) rootView;

      id = R.id.menu_nav;
      ImageView menuNav = ViewBindings.findChildViewById(rootView, id);
      if (menuNav == null) {
        break missingId;
      }

      id = R.id.profileAndPointsLayout;
      ConstraintLayout profileAndPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAndPointsLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.sparkleLottie;
      LottieAnimationView sparkleLottie = ViewBindings.findChildViewById(rootView, id);
      if (sparkleLottie == null) {
        break missingId;
      }

      id = R.id.toolbar_logo_image_view;
      ImageView toolbarLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_profile_image;
      CircleImageView toolbarProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileImage == null) {
        break missingId;
      }

      id = R.id.userPoints;
      TextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      return new MainToolbarBinding((Toolbar) rootView, mainToolbar, menuNav,
          profileAndPointsLayout, profileLayout, sparkleLottie, toolbarLogoImageView,
          toolbarProfileImage, userPoints);
    }
    // Example: if menu_nav is found but profileAndPointsLayout is not, id here is
    // R.id.profileAndPointsLayout, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
