/*
 * Listener for single native ad load, load failure and click events, each keyed by a placement
 * string.
 */
package com.telvivel.modaddon.morph.ads.callback;

public interface NativeAdCallback {
    void onNativeAdLoaded(String placement);

    void onNativeAdFailedToLoad(String placement);

    void onNativeAdClicked(String placement);

}
