/*
 * Wraps the side-menu layout: text entries for checked-in places, favourites, notifications,
 * rating and settings, two cards, a sign-out button, and a nested header that
 * NavigationMainHeaderBinding wraps. inflate hands the new view to bind, which looks up each child
 * in a fixed order. bind stops at the first child that is missing and throws with that ID's
 * resource name. Views inside the header are reached through sideMenuHeader rather than through
 * fields of this class.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

public final class FragmentSideMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names here differ in spelling from their resource IDs; for example, ID Checked_in_places
   * binds to CheckedInPlaces. Search by ID when tracing a field back to the layout.
   */
  @NonNull
  public final TextView CheckedInPlaces;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView favouritePlaces;

  @NonNull
  public final Button navDrawerSignOut;

  @NonNull
  public final TextView notificationsBtn;

  @NonNull
  public final TextView rateOurAppBtn;

  @NonNull
  public final TextView settingsBtn;

  /**
   * Held as a binding rather than a View, so its children are whatever
   * NavigationMainHeaderBinding.bind resolved from the header view.
   */
  @NonNull
  public final NavigationMainHeaderBinding sideMenuHeader;

  private FragmentSideMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CheckedInPlaces, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull TextView favouritePlaces, @NonNull Button navDrawerSignOut,
      @NonNull TextView notificationsBtn, @NonNull TextView rateOurAppBtn,
      @NonNull TextView settingsBtn, @NonNull NavigationMainHeaderBinding sideMenuHeader) {
    this.rootView = rootView;
    this.CheckedInPlaces = CheckedInPlaces;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.favouritePlaces = favouritePlaces;
    this.navDrawerSignOut = navDrawerSignOut;
    this.notificationsBtn = notificationsBtn;
    this.rateOurAppBtn = rateOurAppBtn;
    this.settingsBtn = settingsBtn;
    this.sideMenuHeader = sideMenuHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and adding happens below. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block reports the first missing view in lookup order. For example, if
    // favourite_places is absent, the first three lookups succeed, id holds R.id.favourite_places,
    // and the remaining five lookups are skipped.
    missingId: {
      id = R.id.Checked_in_places;
      TextView CheckedInPlaces = ViewBindings.findChildViewById(rootView, id);
      if (CheckedInPlaces == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.favourite_places;
      TextView favouritePlaces = ViewBindings.findChildViewById(rootView, id);
      if (favouritePlaces == null) {
        break missingId;
      }

      id = R.id.nav_drawer_sign_out;
      // The sign-out entry is the only Button among the bound views; the other menu entries are
      // TextViews.
      Button navDrawerSignOut = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerSignOut == null) {
        break missingId;
      }

      id = R.id.notifications_btn;
      TextView notificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBtn == null) {
        break missingId;
      }

      id = R.id.rate_our_app_btn;
      TextView rateOurAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateOurAppBtn == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      TextView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.side_menu_header;
      // The header is fetched as a plain View and only then given a type by
      // NavigationMainHeaderBinding.bind. Any exception that call raises propagates out of this
      // method rather than reaching the missing-ID path below.
      View sideMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuHeader == null) {
        break missingId;
      }
      NavigationMainHeaderBinding binding_sideMenuHeader = NavigationMainHeaderBinding.bind(sideMenuHeader);

      // All nine lookups succeeded before this point, so every field of the new instance is
      // non-null.
      return new FragmentSideMenuBinding((ConstraintLayout) rootView, CheckedInPlaces, cardView2,
          cardView3, favouritePlaces, navDrawerSignOut, notificationsBtn, rateOurAppBtn, settingsBtn,
          binding_sideMenuHeader);
    }
    // id still holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
