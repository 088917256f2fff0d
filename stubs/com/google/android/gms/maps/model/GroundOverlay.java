// Stand-in for Google Maps' GroundOverlay: nothing is drawn, so size, transparency and removal change nothing.
package com.google.android.gms.maps.model;

public class GroundOverlay {
    public GroundOverlay(GroundOverlayOptions options) {
    }

    public void setDimensions(float width) {
    }

    public void setTransparency(float transparency) {
    }

    public void remove() {
    }
}
