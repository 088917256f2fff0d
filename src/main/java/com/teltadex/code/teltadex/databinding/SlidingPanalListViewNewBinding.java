/*
 * Binds the views of the sliding_panal_list_view_new layout to typed, final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up fourteen required children by id in a fixed order. It either
 * returns a fully populated binding or throws, naming the first id it could not find, so a binding
 * never holds a partial set of views. After the constructor sets the references, nothing changes
 * them.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltadex.code.teltadex.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * when a caller first sees the object.
 */
public final class SlidingPanalListViewNewBinding implements ViewBinding {
  /**
   * This is the root of the bound tree; it is a ConstraintLayout because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView favAnimation;

  @NonNull
  public final AppCompatImageView favBtnNew;

  @NonNull
  public final TextView favPlaceDesc;

  @NonNull
  public final CardView itemMainLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final AppCompatImageView navigateToBtn;

  @NonNull
  public final AppCompatImageView openGoogleMapsBtn;

  @NonNull
  public final TextView openNow;

  /**
   * This is a RecyclerView rather than a single widget, so whatever fills it must supply its own
   * adapter; this binding only exposes it.
   */
  @NonNull
  public final RecyclerView placeRatting;

  /**
   * Typed as plain View, so the layout may use any view class here; only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View placeWindowOverlay;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatImageView removeBtn;

  @NonNull
  public final RoundedImageView slidingPanalImage;

  @NonNull
  public final TextView slidingPanalTitle;

  /**
   * Stores each reference once and does no lookups or checks, relying on bind to pass only
   * non-null views found under the given root.
   */
  private SlidingPanalListViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView favAnimation, @NonNull AppCompatImageView favBtnNew,
      @NonNull TextView favPlaceDesc, @NonNull CardView itemMainLayout,
      @NonNull ImageView locationIcon, @NonNull AppCompatImageView navigateToBtn,
      @NonNull AppCompatImageView openGoogleMapsBtn, @NonNull TextView openNow,
      @NonNull RecyclerView placeRatting, @NonNull View placeWindowOverlay,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatImageView removeBtn,
      @NonNull RoundedImageView slidingPanalImage, @NonNull TextView slidingPanalTitle) {
    this.rootView = rootView;
    this.favAnimation = favAnimation;
    this.favBtnNew = favBtnNew;
    this.favPlaceDesc = favPlaceDesc;
    this.itemMainLayout = itemMainLayout;
    this.locationIcon = locationIcon;
    this.navigateToBtn = navigateToBtn;
    this.openGoogleMapsBtn = openGoogleMapsBtn;
    this.openNow = openNow;
    this.placeRatting = placeRatting;
    this.placeWindowOverlay = placeWindowOverlay;
    this.ratingBar = ratingBar;
    this.removeBtn = removeBtn;
    this.slidingPanalImage = slidingPanalImage;
    this.slidingPanalTitle = slidingPanalTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is what callers add to a window or hand
   * back from an adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params until it is attached
   * elsewhere.
   */
  @NonNull
  public static SlidingPanalListViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingPanalListViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. The parent is still
    // passed so layout params are generated from it, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.sliding_panal_list_view_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one produced by inflate.
   */
  @NonNull
  public static SlidingPanalListViewNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. If all
    // fourteen are found, the method returns from inside the block and the throw after it never
    // runs.
    missingId: {
      id = R.id.fav_animation;
      LottieAnimationView favAnimation = ViewBindings.findChildViewById(rootView, id);
      if (favAnimation == null) {
        break missingId;
      }

      id = R.id.fav_btn_new;
      AppCompatImageView favBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (favBtnNew == null) {
        break missingId;
      }

      id = R.id.fav_place_desc;
      TextView favPlaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (favPlaceDesc == null) {
        break missingId;
      }

      id = R.id.itemMainLayout;
      CardView itemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainLayout == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.navigateToBtn;
      AppCompatImageView navigateToBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateToBtn == null) {
        break missingId;
      }

      id = R.id.openGoogleMapsBtn;
      AppCompatImageView openGoogleMapsBtn = ViewBindings.findChildViewById(rootView, id);
      if (openGoogleMapsBtn == null) {
        break missingId;
      }

      id = R.id.openNow;
      TextView openNow = ViewBindings.findChildViewById(rootView, id);
      if (openNow == null) {
        break missingId;
      }

      id = R.id.place_ratting;
      RecyclerView placeRatting = ViewBindings.findChildViewById(rootView, id);
      if (placeRatting == null) {
        break missingId;
      }

      id = R.id.place_window_overlay;
      View placeWindowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (placeWindowOverlay == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      AppCompatImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.sliding_panal_image;
      RoundedImageView slidingPanalImage = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanalImage == null) {
        break missingId;
      }

      id = R.id.sliding_panal_title;
      TextView slidingPanalTitle = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanalTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new SlidingPanalListViewNewBinding((ConstraintLayout) rootView, favAnimation,
          favBtnNew, favPlaceDesc, itemMainLayout, locationIcon, navigateToBtn, openGoogleMapsBtn,
          openNow, placeRatting, placeWindowOverlay, ratingBar, removeBtn, slidingPanalImage,
          slidingPanalTitle);
    }
    // Reached only through a break. For example, if fav_btn_new is absent, id is R.id.fav_btn_new
    // here and its full resource name goes into the message; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
