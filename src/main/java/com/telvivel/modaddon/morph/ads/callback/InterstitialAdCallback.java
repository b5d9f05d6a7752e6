/*
 * Listener for interstitial load, load failure, click and dismissal events, each tagged with a
 * placement string.
 */
package com.telvivel.modaddon.morph.ads.callback;

public interface InterstitialAdCallback {
    void onInterstitialLoaded(String placement);

    void onInterstitialFailedToLoad(String placement);

    void onInterstitialClicked(String placement);

    void onInterstitialDismissed(String placement);
}
