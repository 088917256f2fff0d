// Stand-in for Play services' fused location client: the last location is the one Android's LocationManager reports (GPS, else network).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * Reads LocationManager's GPS then network fix, not Play services' fused estimate.
     */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return new Task<>(location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER), null);
    }
}
