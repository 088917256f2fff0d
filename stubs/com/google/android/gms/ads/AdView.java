// Stand-in for Google Mobile Ads' banner AdView: there is no ad server, so loadAd shows a local "Ad" label.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        if (getChildCount() > 0) return;
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        addView(ad);
    }
}
