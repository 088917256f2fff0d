/*
 * View binding for the sign-up screen, which holds both the sign-in and the sign-up forms. inflate
 * creates the view tree detached and hands its root to bind. bind looks up twelve required views
 * and passes them to the private constructor, so every public field is non-null once a binding
 * exists. The first view not found stops the lookups, and a NullPointerException naming its id is
 * thrown. Both form groups, llSignIn and llSignUp, are required, so the layout must contain the
 * two forms at the same time.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

/**
 * Binds R.layout.activity_signup: the sign-up and sign-in forms, their buttons and the loading
 * view.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. The layout must have a ScrollView at its root or the
   * cast in bind fails.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * FirstName and LastName keep the capitalised ids used in the layout, so these fields start with
   * a capital letter too.
   */
  @NonNull
  public final EditText FirstName;

  @NonNull
  public final EditText LastName;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final EditText passwordEditView;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final EditText signInEmailAddress;

  @NonNull
  public final EditText signInPasswordEditView;

  @NonNull
  public final Button signUpContinueWithEmail;

  @NonNull
  public final EditText signUpEmailAddress;

  private ActivitySignupBinding(@NonNull ScrollView rootView, @NonNull EditText FirstName,
      @NonNull EditText LastName, @NonNull LinearLayout llSignIn, @NonNull LinearLayout llSignUp,
      @NonNull ProgressBar loading, @NonNull EditText passwordConfirm,
      @NonNull EditText passwordEditView, @NonNull Button signInBtn,
      @NonNull EditText signInEmailAddress, @NonNull EditText signInPasswordEditView,
      @NonNull Button signUpContinueWithEmail, @NonNull EditText signUpEmailAddress) {
    this.rootView = rootView;
    this.FirstName = FirstName;
    this.LastName = LastName;
    this.llSignIn = llSignIn;
    this.llSignUp = llSignUp;
    this.loading = loading;
    this.passwordConfirm = passwordConfirm;
    this.passwordEditView = passwordEditView;
    this.signInBtn = signInBtn;
    this.signInEmailAddress = signInEmailAddress;
    this.signInPasswordEditView = signInPasswordEditView;
    this.signUpContinueWithEmail = signUpContinueWithEmail;
    this.signUpEmailAddress = signUpEmailAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The optional attach is done by
    // hand so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the message after a break names the view that was not
    // found.
    int id;
    // Every failed lookup breaks to the shared throw after this block; only when all twelve views
    // are found does the block return. The lookups go in the order below, so the first missing one
    // in that order is the one reported. For example, if FirstName and loading are both absent,
    // only FirstName is named.
    missingId: {
      id = R.id.FirstName;
      // findChildViewById searches the children of rootView, and its generic result is cast to the
      // declared type. A view of another class under this id therefore throws ClassCastException
      // rather than breaking.
      EditText FirstName = ViewBindings.findChildViewById(rootView, id);
      if (FirstName == null) {
        break missingId;
      }

      id = R.id.LastName;
      EditText LastName = ViewBindings.findChildViewById(rootView, id);
      if (LastName == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.ll_sign_up;
      LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.passwordConfirm;
      EditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.password_edit_view;
      EditText passwordEditView = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditView == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_email_address;
      EditText signInEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailAddress == null) {
        break missingId;
      }

      id = R.id.sign_in_password_edit_view;
      EditText signInPasswordEditView = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordEditView == null) {
        break missingId;
      }

      id = R.id.sign_up_continue_with_email;
      Button signUpContinueWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpContinueWithEmail == null) {
        break missingId;
      }

      id = R.id.sign_up_email_address;
      EditText signUpEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailAddress == null) {
        break missingId;
      }

      // Reached only with all twelve views found, so the constructor never receives null.
      return new ActivitySignupBinding((ScrollView) rootView, FirstName, LastName, llSignIn,
          llSignUp, loading, passwordConfirm, passwordEditView, signInBtn, signInEmailAddress,
          signInPasswordEditView, signUpContinueWithEmail, signUpEmailAddress);
    }
    // The full resource name, for example com.teltadex.code.teltadex:id/FirstName, is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
