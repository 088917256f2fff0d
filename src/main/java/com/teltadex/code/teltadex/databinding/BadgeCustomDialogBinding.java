/*
 * Gives typed access to the badge_custom_dialog layout: eleven required descendants of a
 * ConstraintLayout root, among them an ImageView, a CardView, a Guideline and a
 * LottieAnimationView. inflate always routes through bind. bind resolves the ids one by one in a
 * fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find. No field can be null after construction.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltadex.code.teltadex.R;

public final class BadgeCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.LeaderBoardBtn, a TextView. It is a separate id and view from leaderBoardBtn, a
   * ConstraintLayout, and the two names differ only in the case of the first letter.
   */
  @NonNull
  public final TextView LeaderBoardBtn;

  @NonNull
  public final ConstraintLayout achievmentsBtn;

  @NonNull
  public final ImageView badgeImg;

  @NonNull
  public final TextView badgeNameTv;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final CardView cardView4;

  /**
   * The Guideline is required like any other view, so bind fails if the layout loses it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout leaderBoardBtn;

  @NonNull
  public final LottieAnimationView lottieCeleb;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private BadgeCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LeaderBoardBtn, @NonNull ConstraintLayout achievmentsBtn,
      @NonNull ImageView badgeImg, @NonNull TextView badgeNameTv, @NonNull TextView btnClose,
      @NonNull CardView cardView4, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout leaderBoardBtn, @NonNull LottieAnimationView lottieCeleb,
      @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.LeaderBoardBtn = LeaderBoardBtn;
    this.achievmentsBtn = achievmentsBtn;
    this.badgeImg = badgeImg;
    this.badgeNameTv = badgeNameTv;
    this.btnClose = btnClose;
    this.cardView4 = cardView4;
    this.guideline2 = guideline2;
    this.leaderBoardBtn = leaderBoardBtn;
    this.lottieCeleb = lottieCeleb;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the dialog root. A caller passing true must also pass a
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.badge_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeCustomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eleven lookups run in field order, and id is updated before each one so a break reports
    // that exact view. For example, a layout lacking only cardView4 passes the first five lookups
    // and then throws with a message ending in cardView4.
    missingId: {
      id = R.id.LeaderBoardBtn;
      TextView LeaderBoardBtn = ViewBindings.findChildViewById(rootView, id);
      if (LeaderBoardBtn == null) {
        break missingId;
      }

      id = R.id.achievmentsBtn;
      ConstraintLayout achievmentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (achievmentsBtn == null) {
        break missingId;
      }

      id = R.id.badgeImg;
      ImageView badgeImg = ViewBindings.findChildViewById(rootView, id);
      if (badgeImg == null) {
        break missingId;
      }

      id = R.id.badgeNameTv;
      TextView badgeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNameTv == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Resolved separately from R.id.LeaderBoardBtn, so both case-differing ids must exist in the
      // layout for bind to succeed.
      id = R.id.leaderBoardBtn;
      ConstraintLayout leaderBoardBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardBtn == null) {
        break missingId;
      }

      id = R.id.lottieCeleb;
      LottieAnimationView lottieCeleb = ViewBindings.findChildViewById(rootView, id);
      if (lottieCeleb == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast still throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new BadgeCustomDialogBinding((ConstraintLayout) rootView, LeaderBoardBtn,
          achievmentsBtn, badgeImg, badgeNameTv, btnClose, cardView4, guideline2, leaderBoardBtn,
          lottieCeleb, textView2, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
