/*
 * Binds the fav_places_item layout into final fields: a ConstraintLayout root and six required
 * descendants, including a nested RecyclerView, a CardView, and image and text views. inflate
 * always ends in bind. bind finds each id in a fixed order and throws a NullPointerException
 * naming the first one absent, so a returned instance never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

public final class FavPlacesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this reference; this class sets neither an adapter nor a layout manager
   * on the RecyclerView.
   */
  @NonNull
  public final RecyclerView favPlaceBadges;

  @NonNull
  public final ImageView favPlaceDelete;

  @NonNull
  public final TextView favPlaceDesc;

  @NonNull
  public final TextView favPlaceTitle;

  @NonNull
  public final CardView placeCard;

  @NonNull
  public final ImageView placeCardImage;

  private FavPlacesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favPlaceBadges, @NonNull ImageView favPlaceDelete,
      @NonNull TextView favPlaceDesc, @NonNull TextView favPlaceTitle, @NonNull CardView placeCard,
      @NonNull ImageView placeCardImage) {
    this.rootView = rootView;
    this.favPlaceBadges = favPlaceBadges;
    this.favPlaceDelete = favPlaceDelete;
    this.favPlaceDesc = favPlaceDesc;
    this.favPlaceTitle = favPlaceTitle;
    this.placeCard = placeCard;
    this.placeCardImage = placeCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavPlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the item root rather than parent, while parent still supplies
    // layout params. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fav_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavPlacesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run fav_place_badges, fav_place_delete, fav_place_desc, fav_place_title, place_card,
    // place_card_image. For example, with only place_card and place_card_image absent, the break
    // happens at place_card and the message names it.
    missingId: {
      id = R.id.fav_place_badges;
      RecyclerView favPlaceBadges = ViewBindings.findChildViewById(rootView, id);
      if (favPlaceBadges == null) {
        break missingId;
      }

      id = R.id.fav_place_delete;
      ImageView favPlaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (favPlaceDelete == null) {
        break missingId;
      }

      id = R.id.fav_place_desc;
      TextView favPlaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (favPlaceDesc == null) {
        break missingId;
      }

      id = R.id.fav_place_title;
      TextView favPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (favPlaceTitle == null) {
        break missingId;
      }

      id = R.id.place_card;
      CardView placeCard = ViewBindings.findChildViewById(rootView, id);
      if (placeCard == null) {
        break missingId;
      }

      id = R.id.place_card_image;
      ImageView placeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (placeCardImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // children were found.
      return new FavPlacesItemBinding((ConstraintLayout) rootView, favPlaceBadges, favPlaceDelete,
          favPlaceDesc, favPlaceTitle, placeCard, placeCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
