/*
 * Gives typed, final references to the views of the activity_welcome layout, so callers need no
 * casts or id lookups. Both inflate overloads end in bind. bind searches under the root for each
 * required child id in a fixed order and builds the instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first id it could not find. Because the
 * constructor is private, an instance comes only from inflate or bind. getRoot hands back the
 * ConstraintLayout that bind was given.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.teltadex.code.teltadex.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignInWithEmail;

  @NonNull
  public final AppCompatButton btnSignUpWithEmail;

  @NonNull
  public final EditText emailAddressEdtTxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loadingWelcome;

  @NonNull
  public final LoginButton loginButtonFacebook;

  @NonNull
  public final SignInButton loginButtonGoogle;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignInWithEmail, @NonNull AppCompatButton btnSignUpWithEmail,
      @NonNull EditText emailAddressEdtTxt, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar loadingWelcome, @NonNull LoginButton loginButtonFacebook,
      @NonNull SignInButton loginButtonGoogle) {
    this.rootView = rootView;
    this.btnSignInWithEmail = btnSignInWithEmail;
    this.btnSignUpWithEmail = btnSignUpWithEmail;
    this.emailAddressEdtTxt = emailAddressEdtTxt;
    this.linearLayout = linearLayout;
    this.loadingWelcome = loadingWelcome;
    this.loginButtonFacebook = loginButtonFacebook;
    this.loginButtonGoogle = loginButtonGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the returned view is the layout's own top
    // view rather than parent, which inflate returns when attaching. parent still supplies layout
    // params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the view
    // that was not found. Lookups run in this order: if both btn_sign_up_with_email and
    // loading_welcome are absent, the message names btn_sign_up_with_email.
    missingId: {
      id = R.id.btn_sign_in_with_email;
      AppCompatButton btnSignInWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInWithEmail == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_with_email;
      AppCompatButton btnSignUpWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpWithEmail == null) {
        break missingId;
      }

      id = R.id.email_address_edt_txt;
      EditText emailAddressEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressEdtTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_welcome;
      ProgressBar loadingWelcome = ViewBindings.findChildViewById(rootView, id);
      if (loadingWelcome == null) {
        break missingId;
      }

      id = R.id.login_button_facebook;
      LoginButton loginButtonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonFacebook == null) {
        break missingId;
      }

      id = R.id.login_button_google;
      SignInButton loginButtonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonGoogle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast still throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnSignInWithEmail,
          btnSignUpWithEmail, emailAddressEdtTxt, linearLayout, loadingWelcome,
          loginButtonFacebook, loginButtonGoogle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
