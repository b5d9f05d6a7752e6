/*
 * Holds a loaded native ad together with the placement fields inherited from AdsManager; clear
 * drops the ad and marks the query destroyed.
 */
package com.telvivel.modaddon.morph.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.telvivel.modaddon.morph.ads.parent.AdsManager;

public class NativeQuery extends AdsManager {
    public NativeAd nativeAd;
    public boolean isDestroy;

    public void clear() {
        isDestroy = true;
        nativeAd = null;
    }
}
