/*
 * Gathers screen-to-screen moves in one eagerly created singleton. The home and login-welcome
 * moves close the calling screen and the other screens that share its task affinity, while the
 * profile move keeps the caller open.
 */
package com.teltadex.code.teltadex.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.teltadex.code.teltadex.UserProfile.View.ProfileFragment;
import com.teltadex.code.teltadex.home.View.TestMainActivty;
import com.teltadex.code.teltadex.login.LoginWelcomeView;

public class NavigationManager {
    private static final NavigationManager ourInstance = new NavigationManager();

    public static NavigationManager getInstance() {
        return ourInstance;
    }

    public void navigateToHome( Activity from){
       // Navigate to TestMainActivty

        Intent intent = new Intent(from, TestMainActivty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);

        from.finish();
        // finishAffinity also closes the activities below the caller in its task that share its
        // affinity, so back cannot return to them.
        from.finishAffinity();
    }

    public void navigateToLoginWelcome(Activity from)
    {
        Intent intent = new Intent(from, LoginWelcomeView.class);
        from.startActivity(intent);
        from.finish();
        from.finishAffinity();
    }

    public void navigateToProfileScreen(Context fromContext)
    {
        Intent intent = new Intent(fromContext, ProfileFragment.class);
        // The caller is not finished, so back returns to it.
        fromContext.startActivity(intent);
    }
}
