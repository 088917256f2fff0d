/*
 * Holds shared string and int constants: place-type and badge keys, database node names, ad
 * identifiers, a default password value and the update-check names with the message text shown
 * when an update is required.
 */
package com.teltadex.code.teltadex.utils.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BusinessConstants {
    public static final String PLACE_RESTAURANT = "restaurant";
    public static final String PLACE_food = "food";
    public static final String PLACE_POINT_OF_INTEREST = "point_of_interest";
    public static final String PLACE_CAFE = "cafe";
    public static final String PLACE_PARKS = "park";
    public static final String PLACE_movie_theater = "movie_theater";
    public static final String PLACE_CLOTHES_STORE = "clothing_store";

    /**
     * The annotation has no members, and SOURCE retention means it is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlacesTypes {
    }

    /**
     * The value is a Unicode code point above 0xFFFF, so it cannot fit in one char and must be
     * turned into a surrogate pair, for example with Character.toChars.
     */
    public static final int LOVE_FACE_EMOJI = 0x1F60D;
    public static final String FAV_PLACE_HOME_MODEL = "FAV_PLACE_HOME_MODEL";

    /**
     * These are the node and child key names used when reading or writing user records.
     */
    public static final String database_users = "Users";
    public static final String database_user_bio = "bio";
    public static final String database_fav_places  = "favPlaces";
    public static final String database_checked_in_places  = "checkedInPlaces";
    public static final String database_badges_in_places  = "badges";
    /**
     * The restaurant, cafe, food and point_of_interest badge values equal the matching PLACE_
     * strings, so a place type can be compared directly with a badge key.
     */
    public static final String BADGE_RESTAURANT  = "restaurant";
    public static final String BADGE_CAFE  = "cafe";
    public static final String BADGE_SHOPPING_MALL  = "shopping_mall";
    public static final String BADGE_FOOD  = "food";
    public static final String BADGE_POI  = "point_of_interest";
    public static final String BADGE_GYM  = "gym";
    public static final String SUPERMARKET  = "supermarket";
    public static final String FLORIST  = "florist";


    public static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    public static final String interstitial_ADS_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String APP_OPEN_ADS_ID = "ca-app-pub-0000000000000000/0000000001";

    public static final String DEFAULT_PASSWORD_VALUE = "XXXX####-default_password_value-####XXXX";
    public static final String FIREBASE_TAG = "Firebase";

    /**
     * These are the three names of the update-check values, followed by the text shown when a
     * newer version is needed.
     */
    public static final String update_needed = "update_needed";
    public static final String force_update_required = "force_update_required";
    public static final String app_store_version = "app_store_version";
    public static final String New_version_required_text = "New Version for Teltadex is available, Please Update from play store to continue use the application";
}
