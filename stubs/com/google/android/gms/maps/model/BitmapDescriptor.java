// Stand-in for Google Maps' BitmapDescriptor: the image of a marker or overlay (a bitmap or a drawable resource).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final Object image;

    BitmapDescriptor(Object image) {
        this.image = image;
    }
}
