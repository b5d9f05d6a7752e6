/* Stand-in for the Google Mobile Ads SDK class AdListener, as this app calls it; not the real SDK. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
