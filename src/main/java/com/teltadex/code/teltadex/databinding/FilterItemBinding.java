/*
 * Binds the filter_item layout, a RelativeLayout root holding an ImageButton, an AppCompatButton
 * and an AppCompatImageView, and exposes the root a second time as filterItemRl. inflate routes
 * through bind, which requires the three child ids in order and throws naming the first one
 * absent.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final AppCompatImageView filterIcon;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout filterItemRl;

  private FilterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton clearBtn,
      @NonNull AppCompatButton filterButton, @NonNull AppCompatImageView filterIcon,
      @NonNull RelativeLayout filterItemRl) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.filterButton = filterButton;
    this.filterIcon = filterIcon;
    this.filterItemRl = filterItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the RelativeLayout root. Attaching requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so a break reports that view. For example, with clearBtn
    // present but filter_button and filter_icon absent, the message names filter_button.
    missingId: {
      id = R.id.clearBtn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.filter_button;
      AppCompatButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // The root view itself is the filter item layout.
      RelativeLayout filterItemRl = (RelativeLayout) rootView;

      // The root casts run only after all three children are found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new FilterItemBinding((RelativeLayout) rootView, clearBtn, filterButton, filterIcon,
          filterItemRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
