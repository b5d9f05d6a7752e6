/* Stand-in for the Google Mobile Ads SDK class MobileAds, as this app calls it; not the real SDK. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public class MobileAds {

    private MobileAds() {
    }

    /** Reports one adapter READY, later on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<String, AdapterStatus> statuses = new HashMap<>();
        statuses.put("com.google.android.gms.ads.MobileAds",
                new AdapterStatus(AdapterStatus.State.READY));
        InitializationStatus status = new InitializationStatus(statuses);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
