/* Shared by the ad stand-ins (AdLoader, AppOpenAd, InterstitialAd); not part of the real SDK. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class StandInAds {

    private StandInAds() {
    }

    /**
     * Later on the main looper: loaded for a non-empty ad unit id, else failed with the
     * LoadAdError the real service gives for a missing one.
     */
    public static void deliver(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid request: missing ad unit id"));
            } else {
                loaded.run();
            }
        });
    }

    /** Reports showed, impression, then dismissed, each later on the main looper. */
    public static void show(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::onAdShowedFullScreenContent);
        handler.post(callback::onAdImpression);
        handler.post(callback::onAdDismissedFullScreenContent);
    }
}
