/*
 * Wraps a single item layout whose root is a CardView containing a name text view, an icon
 * container and an overlay view. Both inflate overloads end in bind. bind resolves the three
 * children in order and throws on the first one missing, so each instance holds all three. getRoot
 * returns the card itself.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

public final class ItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Resolved from the ID app_name; the field name drops the underscore.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout iconBack;

  @NonNull
  public final View iconColorOverlay;

  private ItemRecyclerViewBinding(@NonNull CardView rootView, @NonNull TextView appName,
      @NonNull ConstraintLayout iconBack, @NonNull View iconColorOverlay) {
    this.rootView = rootView;
    this.appName = appName;
    this.iconBack = iconBack;
    this.iconColorOverlay = iconColorOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, so calling with attachToParent false sizes the
    // card against parent without adding it. Calling with true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block reports the first missing child. For example, if app_name and iconBack are
    // found but icon_color_overlay is not, id holds R.id.icon_color_overlay and the message names
    // that ID.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ConstraintLayout iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_color_overlay;
      // Fetched as a plain View, so any view type with this ID satisfies the lookup.
      View iconColorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (iconColorOverlay == null) {
        break missingId;
      }

      // The root must be a CardView; a root of another type throws ClassCastException here, after
      // all three child lookups have succeeded.
      return new ItemRecyclerViewBinding((CardView) rootView, appName, iconBack, iconColorOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
