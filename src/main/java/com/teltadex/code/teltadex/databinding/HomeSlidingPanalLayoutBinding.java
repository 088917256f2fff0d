/*
 * Wraps the sliding-panel layout: two ad banners, a header container, a divider, three Lottie
 * animation views, an explore text view, a recycler list and a linear container. inflate builds
 * the view tree and passes it to bind. bind looks up all ten children in a fixed order and returns
 * a binding only when every one is present; otherwise it throws with the resource name of the
 * first one missing. getRoot returns the ConstraintLayout root for the caller to display or
 * attach.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.teltadex.code.teltadex.R;

public final class HomeSlidingPanalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final ConstraintLayout bottomSheetHeader;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final LottieAnimationView slidingDots;

  @NonNull
  public final TextView slidingExploreText;

  @NonNull
  public final RecyclerView slidingPanalRecyclerView;

  /**
   * Declared as LinearLayoutCompat, so the view with ID slidingScrollView in the layout must be
   * that type or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat slidingScrollView;

  @NonNull
  public final LottieAnimationView swipeUp;

  private HomeSlidingPanalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull AdView adView2,
      @NonNull ConstraintLayout bottomSheetHeader, @NonNull View divider,
      @NonNull LottieAnimationView loadingLottie, @NonNull LottieAnimationView slidingDots,
      @NonNull TextView slidingExploreText, @NonNull RecyclerView slidingPanalRecyclerView,
      @NonNull LinearLayoutCompat slidingScrollView, @NonNull LottieAnimationView swipeUp) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView2 = adView2;
    this.bottomSheetHeader = bottomSheetHeader;
    this.divider = divider;
    this.loadingLottie = loadingLottie;
    this.slidingDots = slidingDots;
    this.slidingExploreText = slidingExploreText;
    this.slidingPanalRecyclerView = slidingPanalRecyclerView;
    this.slidingScrollView = slidingScrollView;
    this.swipeUp = swipeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSlidingPanalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSlidingPanalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params. attachToParent
    // true then adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_sliding_panal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSlidingPanalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps out of this labeled block with id still set to the failing ID. For
    // example, if loadingLottie is absent, adView, adView2, bottomSheetHeader and divider were
    // already found, id equals R.id.loadingLottie, and the last five lookups never run.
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

      id = R.id.bottomSheetHeader;
      ConstraintLayout bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any view type carrying this ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.sliding_dots;
      // sliding_dots, loadingLottie and swipe_up share the LottieAnimationView type but are
      // distinct IDs. Renaming one in the layout moves only that lookup to the error path.
      LottieAnimationView slidingDots = ViewBindings.findChildViewById(rootView, id);
      if (slidingDots == null) {
        break missingId;
      }

      id = R.id.sliding_explore_text;
      TextView slidingExploreText = ViewBindings.findChildViewById(rootView, id);
      if (slidingExploreText == null) {
        break missingId;
      }

      id = R.id.sliding_panal_recycler_view;
      RecyclerView slidingPanalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanalRecyclerView == null) {
        break missingId;
      }

      id = R.id.slidingScrollView;
      LinearLayoutCompat slidingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (slidingScrollView == null) {
        break missingId;
      }

      id = R.id.swipe_up;
      LottieAnimationView swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, which is what makes every public
      // field match its @NonNull annotation.
      return new HomeSlidingPanalLayoutBinding((ConstraintLayout) rootView, adView, adView2,
          bottomSheetHeader, divider, loadingLottie, slidingDots, slidingExploreText,
          slidingPanalRecyclerView, slidingScrollView, swipeUp);
    }
    // Converts the failing integer ID into its resource name so the exception identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
