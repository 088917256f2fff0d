// Stand-in for Lottie's LottieDrawable: its INFINITE repeat count.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public final class LottieDrawable {
    public static final int INFINITE = ValueAnimator.INFINITE;
}
