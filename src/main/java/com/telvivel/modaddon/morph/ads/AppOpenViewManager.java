/*
 * Loads and shows a single app-open ad for the splash screen, reporting progress to a
 * SplashController. load starts the request, and either load callback sets isInitial and calls
 * updateToReady, so the controller moves on whether or not the ad arrived; isLoaded then tells
 * which happened. show attaches the full-screen callback and displays the ad, and dismissal or a
 * show failure calls closeScreen. isDestroyed and isShowing make show return early after
 * setDestroyed(true) or once the ad has appeared.
 */
package com.telvivel.modaddon.morph.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telvivel.modaddon.morph.ads.parent.AdsManager;
import com.telvivel.modaddon.morph.ui.controller.SplashController;

public class AppOpenViewManager extends AdsManager {

    private AppOpenAd appOpenAd;

    public SplashController controller;

    private boolean isInitial, isDestroyed,isShowing;
    /**
     * Both outcomes set isInitial to true, marking the attempt as finished; a failure leaves
     * appOpenAd at its earlier value.
     */
    AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull AppOpenAd ad) {
            log(AdsEvent.LOADED, null);
            appOpenAd = ad;
            isInitial = true;
            controller.sendEvent("AppOpen","Loaded");
            controller.updateToReady();
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            log(AdsEvent.FAIL_LOAD, loadAdError.getMessage());
            isInitial = true;
            controller.sendEvent("AppOpen","Failed to load");
            controller.updateToReady();
        }
    };




    public AppOpenViewManager(SplashController controller,String name,String placementId) {
        this.controller = controller;
        this.placementId = placementId;
        this.placementName = name;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }


    /// Utils

    public void load() {
        log(AdsEvent.START_LOADING, null);
        // Reset so isInitial reads false until one of the load callbacks runs.
        isInitial = false;
        controller.sendEvent("AppOpen","Load");
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(controller.getActivity(), placementId, request, appOpenAdLoadCallback);
    }



    /**
     * Dismissal and show failure both end in closeScreen, so the splash closes whether the ad was
     * seen or could not appear.
     */
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdImpression() {
            super.onAdImpression();
            log(AdsEvent.IMPRESSION, null);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            log(AdsEvent.CLICK, null);
            controller.sendEvent("AppOpen","Click");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            log(AdsEvent.DISMISS, null);
            controller.closeScreen();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            log(AdsEvent.FAIL_SHOW, adError.getMessage());
            controller.closeScreen();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            log(AdsEvent.SHOW_FULL, null);
            // Once set, isShowing stays true in this class, so every later show call on this
            // instance returns early.
            isShowing = true;
        }
    };

    public void show() {
        if(isDestroyed || isShowing){
            return;
        }

        // appOpenAd is assigned only in onAdLoaded, so show relies on an earlier successful load.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(controller.getActivity());
        logInfo(AdsEvent.SHOW);
    }


    /// Getter

    public boolean isInitial() {
        return isInitial;
    }

    public boolean isLoaded() {
        // Only a successful load sets appOpenAd; a failed load leaves it null unless an earlier
        // load succeeded.
        return appOpenAd != null;
    }

    public void setDestroyed(boolean destroyed) {
        isDestroyed = destroyed;
    }
}
