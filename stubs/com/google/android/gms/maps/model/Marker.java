// Stand-in for Google Maps' Marker: keeps position, title, tag and its info window (shown on the map's view).
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;

public class Marker {
    private final transient GoogleMap map;
    private transient LatLng position;
    private final transient String title;
    private transient Object tag;
    private transient View infoWindow;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        hideInfoWindow();
        infoWindow = map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) ((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindow != null;
    }

    /**
     * This only hides the info window, and the marker stays in the map's list, unlike the real
     * remove.
     */
    public void remove() {
        hideInfoWindow();
    }
}
