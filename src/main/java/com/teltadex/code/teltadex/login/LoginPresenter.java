/*
 * Drives sign-in for the login screen: it turns a Google account picked in the view into a
 * Firebase session, and it checks whether an email address already has a Firebase account. The
 * Google flow runs signIn, which asks the view to start the chooser, then getSignedGoogleAccount
 * when the result comes back, then firebaseAuthWithGoogleAccount, which trades the account's ID
 * token for a Firebase credential. Results go back to the view through its callbacks, and the
 * failure paths turn the loading state off, most of them after a toast. Every call shares the
 * FirebaseAuth instance taken in the constructor.
 */
package com.teltadex.code.teltadex.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.teltadex.code.teltadex.R;
import com.teltadex.code.teltadex.loggedUser.loggedUserModel;

class LoginPresenter {

    private FirebaseAuth mAuth;
    /**
     * The view must use this request code when it starts the Google sign-in intent, because
     * getSignedGoogleAccount ignores results that carry any other code.
     */
    final static int  RC_SIGN_IN=9001;
    private LoginWelcomeView view;

    LoginPresenter (LoginWelcomeView view) {
        this.view = view;
        this.mAuth =  FirebaseAuth.getInstance();
    }

     void signIn() {
        view.startGoogleSignIn();
    }

    GoogleSignInClient getGoogleClient () {
        // requestIdToken with the web client id is what lets getIdToken return a token later, and
        // the Firebase credential needs that token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(view.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(view, gso);
    }

    void getSignedGoogleAccount (int requestCode,Intent data) {
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent (data);
            if (result.isSuccess()) {
                // signed in successfully, proceed with sign in flow of FireBase
                GoogleSignInAccount account = result.getSignInAccount();
                firebaseAuthWithGoogleAccount(account);
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Google Account Login failed, Please try again", Toast.LENGTH_LONG).show();
                view.showLoading(false);
            }
        }
    }

    private void firebaseAuthWithGoogleAccount(GoogleSignInAccount acct) {
        // Only the ID token is passed here; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        // Passing the view as the activity ties the listener to its lifecycle, so the callback is
        // dropped once that activity stops.
        mAuth.signInWithCredential(credential).addOnCompleteListener(view , new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    addUserToDataBase(mAuth.getCurrentUser());
                    view.signingWithSuccess();
                } else {
                    // If sign in fails, display a message to the user.
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Google Account Login failed, Please try again", Toast.LENGTH_SHORT).show();
                    view.showLoading(false);
                }
            }
        });
    }

    /**
     * Resolves the node Users/<uid> and copies the display name, email, phone number and photo URL
     * into locals, each staying null when Firebase has no value for it.
     */
    private void addUserToDataBase(FirebaseUser user) { //TODO complete adding user to database (also check if user exists or not)

        String uid = user.getUid();
        FirebaseDatabase mFirebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference myRef = mFirebaseDatabase.getReference("Users").child(uid);

        String name =null, email =null, phone=null,photo=null;

        if (user.getDisplayName() != null) name = user.getDisplayName();
        if (user.getEmail() != null) email = user.getEmail();
        if (user.getPhoneNumber() != null) phone = user.getPhoneNumber();
        if (user.getPhotoUrl() != null) photo = user.getPhotoUrl().toString();
    }
    /**
     * Sign-in is attempted with a fixed password only to classify the address: an unknown user
     * goes to emailNotExistsInDataBase, and a success or a wrong-credentials error means the account
     * exists, so the flow moves on to login; any other error is shown.
     */
    public void checkEmailExistsInDataBase ( String emailAddress) {
        mAuth.signInWithEmailAndPassword(emailAddress, "XXXX####-default_password_value-####XXXX")
            .addOnCompleteListener ( new OnCompleteListener<AuthResult> () {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (task.isSuccessful() ) {
                        view.processToLogin();
                    } else {
                        try {
                            // The exception is rethrown so the catch clauses can tell the failure
                            // types apart.
                            throw task.getException();
                        } catch(FirebaseAuthInvalidUserException invalidUser) {
                            // An unknown address is the only outcome reported as not existing.
                            view.emailNotExistsInDataBase();
                        } catch(FirebaseAuthInvalidCredentialsException wrongPassword) {
                            view.processToLogin();
                        } catch(Exception e) {
                            // Any other failure type ends the check without moving on, so the
                            // loading indicator is turned off here.
                            e.printStackTrace();
                            view.showLoading(false);
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong, please try again later", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
    }

    /**
     * Copies only the non-empty Google fields onto the stored user, read once.
     */
    private loggedUserModel initLoggedUserModel (GoogleSignInAccount account ) {
        loggedUserModel loggedUser = loggedUserModel.getLoggedUserModel(view);
        // The whole display name, not just a given name, becomes the first name, and a blank
        // Google field leaves the stored value unchanged.
        if (!TextUtils.isEmpty(account.getDisplayName()))
            loggedUser.setFirstName(account.getDisplayName());
        if (!TextUtils.isEmpty(account.getFamilyName()))
            loggedUser.setLastName(account.getFamilyName());
        if (!TextUtils.isEmpty(account.getEmail()))
            loggedUser.setEmailAddress(account.getEmail());
        return loggedUser;
    }

}
