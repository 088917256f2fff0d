// Stand-in for Google sign-in's GoogleSignInApi: reads the sign-in screen's result intent; an ID token in it means success.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public interface GoogleSignInApi {
    default GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || !data.hasExtra(GoogleSignInClient.EXTRA_ID_TOKEN)) return new GoogleSignInResult(null);
        return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN),
                data.getStringExtra(GoogleSignInClient.EXTRA_DISPLAY_NAME), data.getStringExtra(GoogleSignInClient.EXTRA_FAMILY_NAME),
                data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL)));
    }
}
