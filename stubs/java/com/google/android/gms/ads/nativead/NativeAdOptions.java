/* Stand-in for the Google Mobile Ads SDK class NativeAdOptions, as this app calls it; not the real SDK. */
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
