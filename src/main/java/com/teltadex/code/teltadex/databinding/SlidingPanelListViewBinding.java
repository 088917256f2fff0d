/*
 * Binds the views of the sliding_panel_list_view layout to typed, final fields. inflate builds the
 * tree and passes its root to bind. bind looks up nine children by id in order and returns a full
 * binding, or throws naming the first missing id. favPlaceItemLayout is not looked up; it is the
 * root view itself.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltadex.code.teltadex.R;

public final class SlidingPanelListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton favBtn;

  @NonNull
  public final TextView favPlaceDesc;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout favPlaceItemLayout;

  /**
   * A Guideline only positions other views inside the ConstraintLayout; holding it here lets code
   * read or move that position.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView openNow;

  @NonNull
  public final RecyclerView placeRatting;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView slidingPanalImage;

  /**
   * Kept separate from slidingPanalImage; both are required, and bind fails if either id is
   * missing.
   */
  @NonNull
  public final ImageView slidingPanalLoadingImage;

  @NonNull
  public final TextView slidingPanalTitle;

  /**
   * Only bind calls this, so favPlaceItemLayout and rootView always arrive as the same reference.
   */
  private SlidingPanelListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton favBtn, @NonNull TextView favPlaceDesc,
      @NonNull ConstraintLayout favPlaceItemLayout, @NonNull Guideline guideline,
      @NonNull TextView openNow, @NonNull RecyclerView placeRatting,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ImageView slidingPanalImage,
      @NonNull ImageView slidingPanalLoadingImage, @NonNull TextView slidingPanalTitle) {
    this.rootView = rootView;
    this.favBtn = favBtn;
    this.favPlaceDesc = favPlaceDesc;
    this.favPlaceItemLayout = favPlaceItemLayout;
    this.guideline = guideline;
    this.openNow = openNow;
    this.placeRatting = placeRatting;
    this.ratingBar = ratingBar;
    this.slidingPanalImage = slidingPanalImage;
    this.slidingPanalLoadingImage = slidingPanalLoadingImage;
    this.slidingPanalTitle = slidingPanalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingPanelListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingPanelListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it, while attaching is left to the
    // addView below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sliding_panel_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingPanelListViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the last lookup, so a break leaves the missing view's id in it; the return inside
    // the block skips the throw when all nine lookups succeed.
    missingId: {
      id = R.id.fav_btn;
      FloatingActionButton favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.fav_place_desc;
      TextView favPlaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (favPlaceDesc == null) {
        break missingId;
      }

      // There is no lookup here: the root doubles as this field. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before the
      // guideline and later ids are checked.
      ConstraintLayout favPlaceItemLayout = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sliding_panal_image;
      ImageView slidingPanalImage = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanalImage == null) {
        break missingId;
      }

      id = R.id.sliding_panal_loading_image;
      ImageView slidingPanalLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanalLoadingImage == null) {
        break missingId;
      }

      id = R.id.sliding_panal_title;
      TextView slidingPanalTitle = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanalTitle == null) {
        break missingId;
      }

      return new SlidingPanelListViewBinding((ConstraintLayout) rootView, favBtn, favPlaceDesc,
          favPlaceItemLayout, guideline, openNow, placeRatting, ratingBar, slidingPanalImage,
          slidingPanalLoadingImage, slidingPanalTitle);
    }
    // For example, if guideline is absent, id is R.id.guideline and its resource name ends up in
    // the NullPointerException message; openNow and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
