// Stand-in for the mobile ads interstitial (no registry serves it): it shows nothing and reports closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        adListener.onAdClosed();
    }
}
