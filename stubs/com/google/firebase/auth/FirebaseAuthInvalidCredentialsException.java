// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: the password is wrong.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends Exception {
    FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
