/* Stand-in for the Google Mobile Ads SDK class InterstitialAd, as this app calls it; not the real SDK. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    /** Delivers a plain ad, or a LoadAdError for an empty ad unit id, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        StandInAds.deliver(adUnitId, () -> callback.onAdLoaded(new InterstitialAd()),
                callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Reports showed, impression, then dismissed, each later on the main looper. */
    public void show(Activity activity) {
        StandInAds.show(fullScreenContentCallback);
    }
}
