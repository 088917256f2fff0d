/*
 * Holds the key strings used to put sign-in and email values into bundles.
 */
package com.teltadex.code.teltadex.utils.constants;

public class IntentConstants {
    public static final String SIGN_IN_BUNDLE_KEY = "sign_in_bundle_key";
    public static final String EMAIL_BUNDLE_KEY = "email_bundle_key";
}
