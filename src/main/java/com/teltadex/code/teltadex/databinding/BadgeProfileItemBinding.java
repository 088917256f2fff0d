/*
 * Binds the badge_profile_item layout, a ConstraintLayout root with an ImageView and a TextView
 * child, into two final fields. inflate defers to bind, which requires both children and throws
 * naming the first missing id.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

public final class BadgeProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.badge_img, not an id spelled like the field, so the layout must keep that
   * snake-case id for bind to succeed.
   */
  @NonNull
  public final ImageView badgeImg;

  @NonNull
  public final TextView badgeName;

  private BadgeProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImg,
      @NonNull TextView badgeName) {
    this.rootView = rootView;
    this.badgeImg = badgeImg;
    this.badgeName = badgeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root rather than parent. A true flag needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.badge_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeProfileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badge_img;
      ImageView badgeImg = ViewBindings.findChildViewById(rootView, id);
      if (badgeImg == null) {
        break missingId;
      }

      // Checked after badge_img, so when both are absent the exception names badge_img.
      id = R.id.badgeName;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BadgeProfileItemBinding((ConstraintLayout) rootView, badgeImg, badgeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
