package com.teltadex.code.teltadex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    /**
     * Base address of the Places API; the system property places.url points it at another server.
     */
    public static String getPlacesBaseUrl() {
        // The default ends in a slash, which Retrofit needs for the relative paths in
        // RetrofitMaps.
        return System.getProperty("places.url", "https://maps.googleapis.com/maps/");
    }

    /**
     * Address of the Places photo with the given reference.
     */
    public static String getPlaceImage(String photoReference) {
        // maxwidth=400 asks for a photo at most 400 pixels wide.
        return getPlacesBaseUrl() + "api/place/photo?maxwidth=400&photoreference=" + photoReference;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, which counts as unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }
}
