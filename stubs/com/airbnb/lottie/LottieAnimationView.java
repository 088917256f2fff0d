// Stand-in for Lottie's LottieAnimationView: an ImageView that keeps the animation's repeat settings; it renders no animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private int mRepeatCount;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getRepeatCount() {
        return mRepeatCount;
    }

    public void setRepeatCount(int count) {
        mRepeatCount = count;
    }

    public void loop(boolean loop) {
        mRepeatCount = loop ? LottieDrawable.INFINITE : 0;
    }

    /**
     * Does nothing in this stub; the real view starts the animation.
     */
    public void playAnimation() {}
}
