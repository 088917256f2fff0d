// Stand-in for Google Maps' BitmapDescriptor: the image of a marker or overlay; the map draws nothing, so it is not kept.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
