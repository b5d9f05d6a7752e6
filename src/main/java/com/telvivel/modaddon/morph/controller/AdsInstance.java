/*
 * Starts the Google Mobile Ads SDK from the splash screen and reports whether any mediation
 * adapter reached the READY state. The result is kept in a static flag that isReady() returns
 * later, and the controller is notified from the SDK's completion callback.
 */
package com.telvivel.modaddon.morph.controller;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.telvivel.modaddon.morph.ui.controller.SplashController;
import com.telvivel.modaddon.morph.util.log.Log;

import java.util.Map;

public class AdsInstance {

    /**
     * Static and shared by all callers; it is written only inside the SDK completion callback
     * after init resets it.
     */
    private static boolean isReady;

    public static void init(SplashController controller) {
        // Reset before each init so a true result from an earlier run is not reported before this
        // one completes.
        isReady = false;
        MobileAds.initialize(controller.getActivity(), initializationStatus -> {
            Log.i("ADV", "Mobile ads initialize!");
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            // One READY adapter sets the flag, an exception while reading any entry resets it to
            // false, and a later READY entry can set it back.
            for (Map.Entry<String, AdapterStatus> entry : statusMap.entrySet()) {
                try {
                    if (entry.getValue().getInitializationState() == AdapterStatus.State.READY) {
                        isReady = true;
                    }
                    Log.i("ADV", entry.getKey() + ":    " + entry.getValue().getInitializationState().name());
                } catch (Exception ex) {
                    isReady = false;
                    Log.e("ADV", "Exception from mobile ads!");
                }
            }
            // Called once per completion, after every adapter entry has been checked.
            controller.onMobileAdsDone(isReady);
        });
    }

    public static boolean isReady() {
        return isReady;
    }
}
