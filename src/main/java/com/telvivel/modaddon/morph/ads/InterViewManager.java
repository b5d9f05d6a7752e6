/*
 * Manages one interstitial ad for an MpeActivity and reports each outcome to an
 * InterstitialAdCallback, passing the tag given at creation so the listener can tell which manager
 * fired. load either reports an already held ad as loaded at once or requests a new one. The
 * full-screen callback clears the held ad on dismissal or show failure before notifying the
 * listener. show falls back to onInterstitialDismissed when no ad is held, so the listener
 * continues the same way whether or not an ad appeared.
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

public class InterViewManager extends AdsManager {

    private InterstitialAd mInterstitialAd;
    private Activity activity;
    private InterstitialAdCallback interstitialCallback;
    private String tag;
    private boolean isDestroyed;

    public static InterViewManager create(MpeActivity activity,String name,String placementId){
        // The activity serves as both context and callback, so MpeActivity must implement
        // InterstitialAdCallback; an empty tag is passed when none is given.
        InterViewManager object = new InterViewManager(activity,activity,placementId,"");
        object.placementName = name;
        return object;
    }

    public static InterViewManager create(MpeActivity activity,String name,String placementId,String tag){
        InterViewManager object = new InterViewManager(activity,activity,placementId,tag);
        object.placementName = name;
        return object;
    }

    private InterViewManager(Activity activity, InterstitialAdCallback interstitialCallback, String placementId,String tag) {
        this.activity = activity;
        this.interstitialCallback = interstitialCallback;
        this.tag = tag;
        this.placementId = placementId;
        this.isDestroyed = false;
    }

    public void load() {
        //Print Log
        log(AdsEvent.START_LOADING, null);

        //Check Ready
        if (isLoaded()) {
            logWarning(AdsEvent.WARNING_ALREADY_LOADED);
            // Reporting loaded here means the caller receives onInterstitialLoaded both for a
            // cached ad and for a freshly loaded one.
            interstitialCallback.onInterstitialLoaded(tag);
            return;
        }

        //Request NEW
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, placementId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                log(AdsEvent.FAIL_LOAD, loadAdError.getMessage());
                mInterstitialAd = null;
                // Clearing the ad before notifying makes isLoaded false inside the listener.
                interstitialCallback.onInterstitialFailedToLoad(tag);
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                InterViewManager.this.log(AdsEvent.LOADED, null);
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                interstitialCallback.onInterstitialLoaded(tag);
            }
        });
    }

    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            log(AdsEvent.CLICK,null);
            interstitialCallback.onInterstitialClicked(tag);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            log(AdsEvent.DISMISS,null);
            // The shown ad is dropped before the listener runs, so a load() called from
            // onInterstitialDismissed requests a new one.
            mInterstitialAd = null;
            interstitialCallback.onInterstitialDismissed(tag);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            log(AdsEvent.FAIL_SHOW,adError.getMessage());
            mInterstitialAd = null;
            // A show failure is reported through onInterstitialFailedToLoad, so the listener sees
            // it the same way as a load failure.
            interstitialCallback.onInterstitialFailedToLoad(tag);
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
        logInfo(AdsEvent.SHOW);
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }else {
            log(AdsEvent.FAIL_SHOW_ISNT, "no interstitialAd!");
            // With no ad, the listener still gets onInterstitialDismissed, so a flow waiting for
            // the ad to close goes on.
            interstitialCallback.onInterstitialDismissed(tag);
        }
    }

    public void destroyForced(){
        // Drops the held ad without notifying the listener; the next load requests a new one.
        mInterstitialAd = null;
    }

    public boolean isLoaded() {
        return mInterstitialAd != null;
    }


    public void setDestroyed() {
        isDestroyed = true;
    }
}
