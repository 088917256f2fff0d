// Stand-in for Google Maps' GroundOverlayOptions: nothing is drawn, so the options are not kept.
package com.google.android.gms.maps.model;

public class GroundOverlayOptions {
    public GroundOverlayOptions image(BitmapDescriptor image) {
        return this;
    }

    public GroundOverlayOptions position(LatLng position, float width) {
        return this;
    }
}
