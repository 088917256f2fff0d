/*
 * Binds the sliding_panal_item_badge layout, a LinearLayout root holding a single badge image.
 * Both inflate overloads end in bind, which finds that image by id and throws, naming the id, if
 * it is absent. The binding keeps final references to the root and the image for the life of that
 * view tree.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

public final class SlidingPanalItemBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  private SlidingPanalItemBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView badgeImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingPanalItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingPanalItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout parameters; attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sliding_panal_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingPanalItemBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before the lookup so the failure path can turn it into a readable resource
    // name.
    missingId: {
      id = R.id.badge_image;
      // The image must be a descendant of the root; the root view itself is never matched by this
      // lookup.
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the badge
      // image has been found.
      return new SlidingPanalItemBadgeBinding((LinearLayout) rootView, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
