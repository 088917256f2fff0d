/*
 * Expands and fades a map GroundOverlay by treating an Android view Animation's interpolated
 * progress, from 0 to 1, as both its scale and its transparency.
 */
package com.teltadex.code.teltadex.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.android.gms.maps.model.GroundOverlay;

public class RadiusAnimation extends Animation {

    private GroundOverlay groundOverlay;

    public RadiusAnimation(GroundOverlay groundOverlay) {
        this.groundOverlay = groundOverlay;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Width is 100 times progress, so at 0.5 the overlay is 50 wide and half transparent, and
        // at 1 it is 100 wide and fully transparent.
        float radius = 100*interpolatedTime;
        groundOverlay.setDimensions(radius);
        groundOverlay.setTransparency(interpolatedTime);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
}
