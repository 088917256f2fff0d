/*
 * View binding for the profile layout. inflate builds the view tree without attaching it, then
 * bind finds each required view under the root and passes them all to the private constructor, so
 * every public field is set once and is non-null. If any view is missing, no binding is returned:
 * bind throws a NullPointerException that names the missing id. Callers display getRoot() and read
 * the fields directly.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds R.layout.activity_profile: the user's name and photo, the counts and the badges list.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView badgesCount;

  @NonNull
  public final RecyclerView badgesRecyclerView;

  @NonNull
  public final TextView checkInCount;

  @NonNull
  public final TextView headerPointCount;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final CircleImageView profileUserImage;

  @NonNull
  public final TextView profileUserNameTxt;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView badgesCount, @NonNull RecyclerView badgesRecyclerView,
      @NonNull TextView checkInCount, @NonNull TextView headerPointCount,
      @NonNull TextView pointCount, @NonNull CircleImageView profileUserImage,
      @NonNull TextView profileUserNameTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.badgesCount = badgesCount;
    this.badgesRecyclerView = badgesRecyclerView;
    this.checkInCount = checkInCount;
    this.headerPointCount = headerPointCount;
    this.pointCount = pointCount;
    this.profileUserImage = profileUserImage;
    this.profileUserNameTxt = profileUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The view stays unattached, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root rather than
    // parent, which bind needs. When attaching is requested, it is done by hand just below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error names exactly the
    // view that failed.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw below, so
    // reaching the return means all eight views were found. Lookups run in field order: if both
    // back_btn and point_count are absent, the message names back_btn.
    missingId: {
      id = R.id.back_btn;
      // The generic result takes its type from the assignment, so a view of another class under
      // this id fails with ClassCastException.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.badges_count;
      TextView badgesCount = ViewBindings.findChildViewById(rootView, id);
      if (badgesCount == null) {
        break missingId;
      }

      id = R.id.badges_recycler_view;
      RecyclerView badgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.check_in_count;
      TextView checkInCount = ViewBindings.findChildViewById(rootView, id);
      if (checkInCount == null) {
        break missingId;
      }

      id = R.id.header_point_count;
      TextView headerPointCount = ViewBindings.findChildViewById(rootView, id);
      if (headerPointCount == null) {
        break missingId;
      }

      id = R.id.point_count;
      TextView pointCount = ViewBindings.findChildViewById(rootView, id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.profile_user_image;
      CircleImageView profileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileUserImage == null) {
        break missingId;
      }

      id = R.id.profile_user_name_txt;
      TextView profileUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileUserNameTxt == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a LinearLayout fails here.
      return new ActivityProfileBinding((LinearLayout) rootView, backBtn, badgesCount,
          badgesRecyclerView, checkInCount, headerPointCount, pointCount, profileUserImage,
          profileUserNameTxt);
    }
    // getResourceName gives the full name, such as com.teltadex.code.teltadex:id/back_btn, so the
    // message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
