// Stand-in for Google Mobile Ads' LoadAdError: the local ads always load, so none is made.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private LoadAdError(String message) {
        super(message);
    }
}
