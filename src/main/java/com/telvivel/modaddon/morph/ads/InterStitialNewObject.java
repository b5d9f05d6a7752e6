/*
 * Wraps one interstitial ad for an activity. load requests an ad unless one is already held; on
 * success it stores the ad and attaches the full-screen callback. show displays the ad if present.
 * The held ad is cleared on dismissal or on a failed show, so the next load fetches a fresh one.
 * Events are reported only through the inherited log helpers.
 */
package com.telvivel.modaddon.morph.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telvivel.modaddon.morph.ads.callback.InterstitialAdCallback;
import com.telvivel.modaddon.morph.ads.parent.AdsManager;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;

public class InterStitialNewObject extends AdsManager {

    private InterstitialAd mInterstitialAd;
    private Activity activity;
    private InterstitialAdCallback interstitialCallback;

    /**
     * The MpeActivity is passed both as the activity and as the callback, so it must implement
     * InterstitialAdCallback. placementName is set afterwards because the constructor does not
     * take it.
     */
    public static InterStitialNewObject create(MpeActivity activity,String name,String placementId){
        InterStitialNewObject object = new InterStitialNewObject(activity,activity,placementId,"");
        object.placementName = name;
        return object;
    }

    public static InterStitialNewObject create(MpeActivity activity,String name,String placementId,String tag){
        InterStitialNewObject object = new InterStitialNewObject(activity,activity,placementId,tag);
        object.placementName = name;
        return object;
    }

    private InterStitialNewObject(Activity activity, InterstitialAdCallback interstitialCallback, String placementId,String tag){
        this.activity = activity;
        this.interstitialCallback = interstitialCallback;
        this.placementId = placementId;
    }

    public void load() {
        //Print Log
        log(AdsEvent.START_LOADING, null);

        //Check Ready
        if (isLoaded()) {
            logWarning(AdsEvent.WARNING_ALREADY_LOADED);
            return;
        }

        //Request NEW
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, placementId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                log(AdsEvent.FAIL_LOAD, loadAdError.getMessage());
                // A failed load leaves no ad, so isLoaded is false and show does nothing.
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                InterStitialNewObject.this.log(AdsEvent.LOADED, null);
                mInterstitialAd = interstitialAd;
                // Attaching the callback at load time puts it in place before any show.
                mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            }
        });
    }

    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            log(AdsEvent.CLICK,null);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            log(AdsEvent.DISMISS,null);
            // An interstitial is shown once, so clearing it makes isLoaded false and lets the next
            // load request a new ad.
            mInterstitialAd = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            log(AdsEvent.FAIL_SHOW,adError.getMessage());
            mInterstitialAd = null;
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            log(AdsEvent.IMPRESSION,null);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            log(AdsEvent.SHOW_FULL,null);
        }
    };

    public void show() {
        // SHOW is logged even when no ad is held; in that case the call does nothing else.
        logInfo(AdsEvent.SHOW);
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }


    public boolean isLoaded() {
        return mInterstitialAd != null;
    }

}
