// Stand-in part shared by Google Mobile Ads' AppOpenAd and InterstitialAd: show() puts a local "house ad" in a full-screen dialog; dismissing it (tap or back) ends the ad.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView houseAd = new TextView(activity);
        houseAd.setText("Ad");
        houseAd.setGravity(Gravity.CENTER);
        houseAd.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(houseAd);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
    }
}
