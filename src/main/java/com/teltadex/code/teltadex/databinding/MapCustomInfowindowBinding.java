/*
 * Holds typed references to every named view in the map_custom_infowindow layout: a
 * ConstraintLayout with a place name, description and images, navigation and maps buttons, an
 * overlay, a progress bar, two Group widgets and two plain views. Callers create it through either
 * inflate overload, which ends in bind. bind checks all thirteen ids in a fixed order, then either
 * returns a binding whose fields stay fixed for its lifetime or throws, naming the first id that
 * is absent. No state is shared between instances; each binding belongs to the one view tree it
 * was built from.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MapCustomInfowindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * loadingView and originalView each switch a whole set of views at once.
   */
  @NonNull
  public final Group loadingView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final AppCompatImageView navigateToBtn;

  @NonNull
  public final AppCompatImageView openGoogleMapsBtn;

  @NonNull
  public final Group originalView;

  @NonNull
  public final TextView placeWindowDesc;

  @NonNull
  public final RoundedImageView placeWindowImg;

  @NonNull
  public final TextView placeWindowName;

  @NonNull
  public final View placeWindowOverlay;

  @NonNull
  public final RoundedImageView thumbnail;

  /**
   * Exposed only as View, so callers get nothing more specific without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private MapCustomInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull Group loadingView,
      @NonNull ImageView locationIcon, @NonNull AppCompatImageView navigateToBtn,
      @NonNull AppCompatImageView openGoogleMapsBtn, @NonNull Group originalView,
      @NonNull TextView placeWindowDesc, @NonNull RoundedImageView placeWindowImg,
      @NonNull TextView placeWindowName, @NonNull View placeWindowOverlay,
      @NonNull RoundedImageView thumbnail, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.loadingView = loadingView;
    this.locationIcon = locationIcon;
    this.navigateToBtn = navigateToBtn;
    this.openGoogleMapsBtn = openGoogleMapsBtn;
    this.originalView = originalView;
    this.placeWindowDesc = placeWindowDesc;
    this.placeWindowImg = placeWindowImg;
    this.placeWindowName = placeWindowName;
    this.placeWindowOverlay = placeWindowOverlay;
    this.thumbnail = thumbnail;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false lets parent contribute layout parameters without attaching; attaching, when
   * requested, goes through addView, which needs a non-null parent.
   */
  @NonNull
  public static MapCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_custom_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCustomInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so when a lookup returns null and breaks out, id
    // names exactly that view for the error message below.
    missingId: {
      id = R.id.loading_progress;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so each required view must sit somewhere below the root.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_view;
      Group loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.original_view;
      Group originalView = ViewBindings.findChildViewById(rootView, id);
      if (originalView == null) {
        break missingId;
      }

      id = R.id.place_window_desc;
      TextView placeWindowDesc = ViewBindings.findChildViewById(rootView, id);
      if (placeWindowDesc == null) {
        break missingId;
      }

      id = R.id.place_window_img;
      RoundedImageView placeWindowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeWindowImg == null) {
        break missingId;
      }

      id = R.id.place_window_name;
      TextView placeWindowName = ViewBindings.findChildViewById(rootView, id);
      if (placeWindowName == null) {
        break missingId;
      }

      id = R.id.place_window_overlay;
      View placeWindowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (placeWindowOverlay == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise, but only after every lookup has
      // run.
      return new MapCustomInfowindowBinding((ConstraintLayout) rootView, loadingProgress,
          loadingView, locationIcon, navigateToBtn, openGoogleMapsBtn, originalView, placeWindowDesc,
          placeWindowImg, placeWindowName, placeWindowOverlay, thumbnail, view1, view2);
    }
    // Example: if everything up to place_window_img is found but place_window_name is missing, id
    // holds R.id.place_window_name, and getResourceName turns it into the readable name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
