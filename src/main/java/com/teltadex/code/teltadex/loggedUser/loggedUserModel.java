/*
 * Stores the signed-in user's name and email as one JSON string in private shared preferences, and
 * rebuilds the user from that string. Gson turns the object into JSON on save and back into a new
 * instance on load. Both steps use the same resource string for the preferences file name and for
 * the key, so a saved value is found again only while those match. Before any save, the load
 * yields an instance whose fields are all null.
 */
package com.teltadex.code.teltadex.loggedUser;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.teltadex.code.teltadex.R;

public class loggedUserModel {

    private static final loggedUserModel userInstance = new loggedUserModel();

    private String firstName;
    private String lastName;
    private String emailAddress;
    private Uri userProfilePic;

    /**
     * Each call parses the stored JSON again, so it returns a new instance rather than the static
     * userInstance held by the class.
     */
    public static loggedUserModel getLoggedUserModel(Activity activity) {
        String prefsFileName = activity.getString(R.string.logged_user_preference_file_key);
        SharedPreferences pref = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        if (pref != null) {
            // The key comes from the same resource that names the preferences file; before any
            // save the fallback is an empty user.
            String key = activity.getString(R.string.logged_user_preference_file_key);
            String def = "{}";
            Gson gson = new Gson();
            String json = pref.getString(key, def);
            return gson.fromJson(json, loggedUserModel.class); // get the instance of loggedUserModel from preference
        } else
            return null;
    }

    /**
     * Serializes the loggedUser argument, not this instance, and commit writes it synchronously
     * before returning.
     */
    public void saveLoggedUserModel(loggedUserModel loggedUser, Activity activity) {
        Gson gson = new Gson();
        String json = gson.toJson(loggedUser);
        // same preference file that getLoggedUserModel reads from
        SharedPreferences mPrefs = activity.getSharedPreferences(
                activity.getString(R.string.logged_user_preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        prefsEditor.putString(activity.getString(R.string.logged_user_preference_file_key), json);
        prefsEditor.commit();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
