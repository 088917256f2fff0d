/*
 * Handles the sign-up and sign-in forms of the sign screen; it reads input from the view's binding
 * and reports problems as field errors, toasts and a hidden loading indicator. Sign-up copies the
 * five inputs into fields and validates them, then creates a Firebase email account, sets its
 * display name, and goes home once that update succeeds. State moves through fields in a fixed
 * order: signUp fills the input strings, signUpWithFireBase sets mAuth, and addUserData reads
 * both, so those helpers work only after that sequence. Sign-in reads the binding directly and
 * never uses the cached fields.
 */
package com.teltadex.code.teltadex.signup.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.teltadex.code.teltadex.navigation.NavigationManager;
import com.teltadex.code.teltadex.signup.view.UserSignActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserSignPresenter {

   /**
    * A snapshot of the sign-up inputs, taken by convertEditTextToStrings at the start of each
    * signUp; the later checks read these, not the live fields.
    */
   private String firstName ;
   private String lastName;
   private String emailAddress;
   private String password;
   private String passwordConfirm;
    private Pattern pattern;
    private Matcher matcher;
    /**
     * Stays null until signUpWithFireBase assigns it, and addUserData reads it.
     */
    private FirebaseAuth mAuth ;
    private UserSignActivity view ;

    /**
     * Requires at least one lowercase letter, one digit, one uppercase letter and one of @#$%!,
     * with 8 to 40 characters in all: Abcdefg1! matches, abcdefg1 does not. Only
     * passwordRegexIsValid uses it.
     */
    private static final String PASSWORD_PATTERN =
            "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[@#$%!]).{8,40})";

    public UserSignPresenter(UserSignActivity signActivity)
    {
        this.view = signActivity ;
    }

    /**
     * Inputs are captured first because every later check reads the fields. Empty fields are
     * reported together, and the other checks run in order and stop at the first failure, which
     * is flagged on its field.
     */
    public void signUp()
    {
        convertEditTextToStrings();
        // Text made only of spaces counts as non-empty here, since nothing is trimmed.
        if(checkAllValuesNotEmpty())
        {
            if(emailRegexIsValid()
                    && passwordIsValid()
                    && passwordMatchesWithConfirm()
                    )
            {
                signUpWithFireBase();
            }
            else
            {
                // The failing check has already set its field error, so only the loading indicator
                // is reset.
                view.hideLoading();
            }
        }
        else
        {
            handleEmptyValues();
        }
    }

    /**
     * Called only after every validator in signUp has passed.
     */
    private void signUpWithFireBase()
    {
        mAuth  = FirebaseAuth.getInstance() ;

        mAuth.createUserWithEmailAndPassword(emailAddress, password)
                .addOnCompleteListener(view, (task) -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d("Firebase", "createUserWithEmail:success");
                        addUserData();
                    }else {
                        // If sign in fails, display a message to the user.
                        Log.w("Firebase", "createUserWithEmail:failure", task.getException());
                        view.hideLoading();
                        Toast.makeText(view, "Authentication failed. Please try again",Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void addUserData() {

        FirebaseUser user = mAuth.getCurrentUser();

        // The display name is the first and last name joined by a space: Ada and Lovelace give Ada
        // Lovelace.
        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                .setDisplayName(firstName+" "+lastName)
                .build();
        // The database step starts before the null check, so it runs whether or not a current user
        // exists.
        addToFireBaseDataBase() ;
        if (user != null) {
            updateProfile(user, profileUpdates);
        }
        else
        {
            view.hideLoading();
            Toast.makeText(view, "Authentication failed. Please try again",Toast.LENGTH_LONG).show();
        }
    }

    private void updateProfile(FirebaseUser user, UserProfileChangeRequest profileUpdates) {
        user.updateProfile(profileUpdates)
                .addOnCompleteListener((task) -> {
                    if (task.isSuccessful()) {
                        Log.d("Firebase", "User profile updated.");
                        // Home is reached only after the display name is saved, and navigateToHome
                        // also finishes this activity.
                        NavigationManager.getInstance().navigateToHome(view);
                    }else
                    {
                        view.hideLoading();
                        Toast.makeText(view, "Authentication failed. Please try again",Toast.LENGTH_LONG).show();
                    }

                });
    }

    /**
     * Reads the User node once and looks up its EmailAddress child, keeping the value only in a
     * local; a cancelled read shows a short toast.
     */
    private void addToFireBaseDataBase()
    {
        FirebaseDatabase mFirebaseDatabase =  FirebaseDatabase.getInstance();
        DatabaseReference myRef = mFirebaseDatabase.getReference("User");
        myRef.addListenerForSingleValueEvent ( new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Object  storedEmailAddress = dataSnapshot.child("EmailAddress").getValue();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(view, "onSucess",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean passwordMatchesWithConfirm()
    {
        // An exact, case-sensitive comparison, so Secret1 and secret1 count as different.
        if(password.equals(passwordConfirm)){
            return true;
        }
        view.binding.passwordConfirm.setError("Passwords do not match");
        return false;
    }

    /**
     * The checks are separate ifs rather than else-ifs, so two empty fields both show errors.
     */
    private void handleEmptyValues()
    {
        if(firstName.isEmpty())
        {
            view.showErrorEmpty(view.binding.FirstName);
        }
        if(lastName.isEmpty())
        {
            view.showErrorEmpty(view.binding.LastName);
        }
        if(emailAddress.isEmpty())
        {
            view.showErrorEmpty(view.binding.signUpEmailAddress);
        }
        if(password.isEmpty())
        {
            view.showErrorEmpty(view.binding.passwordEditView);
        }
        if(passwordConfirm.isEmpty())
        {
            view.showErrorEmpty(view.binding.passwordConfirm);
        }
    }
    private boolean passwordIsValid()
    {
        // Only the length is checked: abcdefgh passes, and abcdefg fails with seven characters.
        if(password.length() >= 8){
           return true;
        }
        view.binding.passwordEditView.setError("Password must be at least 8 characters");
        return false;
    }

    private boolean passwordRegexIsValid()
    {
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);
        if( matcher.matches())
        {
            return true;
        }
        return false;
    }

    private boolean emailRegexIsValid()
    {
        if(Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches())
        {
            return true;
        }
        view.binding.signUpEmailAddress.setError("Please enter a valid email address");
        return false;
    }

    private void convertEditTextToStrings()
    {
        firstName = view.binding.FirstName.getText().toString();
        lastName = view.binding.LastName.getText().toString();
        emailAddress = view.binding.signUpEmailAddress.getText().toString();
        password = view.binding.passwordEditView.getText().toString();
        passwordConfirm = view.binding.passwordConfirm.getText().toString();
    }

    private boolean checkAllValuesNotEmpty() {
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(emailAddress)
                && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm)) {
            return true;

        }
            return false;
    }

    public void signIn()
    {
        // Reads the sign-in fields from the binding on each check instead of from cached strings.
        if(TextUtils.isEmpty(view.binding.signInEmailAddress.getText().toString()) == false &&
                TextUtils.isEmpty(view.binding.signInPasswordEditView.getText().toString()) == false)
        {
            signInWithFireBase();
        }
        else
        {
            view.hideLoading();
            // When both fields are empty only the email error is set, because the password check
            // is an else-if.
            if(TextUtils.isEmpty(view.binding.signInEmailAddress.getText().toString())) {
                view.binding.signInEmailAddress.setError("Please enter email address");
        }
            else if(TextUtils.isEmpty(view.binding.signInPasswordEditView.getText().toString())){
                view.binding.signInPasswordEditView.setError("Please enter your password");
            }
        }
    }

    private void signInWithFireBase() {
        // Both values are read again here, untrimmed, at the moment the request is sent.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(view.binding.signInEmailAddress.getText().toString(),
                view.binding.signInPasswordEditView.getText().toString())
                .addOnCompleteListener(view, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d("", "signInWithEmail:success");
                        NavigationManager.getInstance().navigateToHome(view);
                    } else {
                        // If sign in fails, display a message to the user.
                        Log.w("", "signInWithEmail:failure", task.getException());
                        view.hideLoading();
                        Toast.makeText(view, "Authentication failed. Please try again",Toast.LENGTH_LONG).show();
                    }
                });
    }
}
