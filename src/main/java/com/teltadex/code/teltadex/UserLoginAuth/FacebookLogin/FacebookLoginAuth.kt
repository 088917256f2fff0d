package com.teltadex.code.teltadex.UserLoginAuth.FacebookLogin

import com.facebook.AccessToken
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth

/**
 * Signs in to Firebase with the token of a Facebook login.
 */
class FacebookLoginAuth {

    fun handleFacebookAccessToken(token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        // Sign-in finishes later; this returns before the user is signed in, and the result is not
        // read here.
        FirebaseAuth.getInstance().signInWithCredential(credential)
    }
}
