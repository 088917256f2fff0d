/*
 * Wraps the fragment_main2 layout. Its ConstraintLayout root is exposed both through getRoot and
 * as mainActivity2, and its one bound child is the message text view. inflate passes the new view
 * to bind, which returns a complete binding or throws with the name of the missing view.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

public final class FragmentMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainActivity2;

  @NonNull
  public final TextView message;

  private FragmentMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainActivity2, @NonNull TextView message) {
    this.rootView = rootView;
    this.mainActivity2 = mainActivity2;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent is used here only for layout params; attachToParent
    // true with a null parent cannot work.
    View root = inflater.inflate(R.layout.fragment_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain2Binding bind(@NonNull View rootView) {
    // mainActivity2 is not looked up, because the root itself fills that role. If the layout's
    // root is any other type, this cast throws ClassCastException before any child lookup.
    ConstraintLayout mainActivity2 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is assigned inside the call so the error path after the block knows which lookup
      // failed.
      TextView message = ViewBindings.findChildViewById(rootView, id = R.id.message);
      if (message == null) {
        break missingId;
      }

      return new FragmentMain2Binding((ConstraintLayout) rootView, mainActivity2, message);
    }
    // Reached only when message is absent, so the exception always names R.id.message here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
