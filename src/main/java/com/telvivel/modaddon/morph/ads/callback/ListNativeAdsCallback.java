/*
 * Receives list native ad results: RecyclerNativeViewManager passes its ad count, or -1 on
 * failure.
 */
package com.telvivel.modaddon.morph.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public interface ListNativeAdsCallback {
    void onListNativeAdsLoaded(int index, NativeAd ad);

    void onListNativeAdsFailedToLoad(int index);

}
