/* Stand-in for the Google Mobile Ads SDK interface OnInitializationCompleteListener, as this app calls it; not the real SDK. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
