/*
 * Loads one native ad at a time and hands it to an MpeActivity. bind must come before load,
 * because load and the AdLoader callbacks call back into the activity. load skips the request when
 * an ad is already held (reporting it as loaded) or when an AdLoader is still loading; otherwise
 * startNewLoader builds a loader whose results arrive in onNativeAdLoaded, which stores the ad in
 * the NativeQuery. show draws the held ad into a ViewGroup and clears the query, so each loaded ad
 * is shown once.
 */
package com.telvivel.modaddon.morph.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.telvivel.modaddon.morph.ads.parent.AdsManager;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.NativeHelper;

public class NativeManager2 extends AdsManager implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Holds the current ad with its placement name and id; it lasts for the manager's lifetime and
     * is emptied after each show.
     */
    private final NativeQuery query;
    private MpeActivity activity;
    private AdLoader adLoader;

    public NativeManager2() {
        query = new NativeQuery();
    }

    public boolean isReady() {
        return query.nativeAd != null;
    }

    private boolean isLoadingProcess() {
        // A loader that was never created or has finished counts as idle.
        return adLoader!=null && adLoader.isLoading();
    }

    private void startNewLoader(String name,String placementId) {
        query.placementName = name;
        query.placementId = placementId;
        // The manager itself is the native-ad listener, so a loaded ad arrives in
        // onNativeAdLoaded; clicks and failures arrive in the AdListener below.
        adLoader = new AdLoader.Builder(activity, placementId)
                .forNativeAd(this)
                .withAdListener(new AdListener() {

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        query.log(AdsEvent.CLICK, null);
                        activity.onNativeAdClicked(query.placementName);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        query.log(AdsEvent.FAIL_LOAD, loadAdError.getMessage());
                        activity.onNativeAdFailedToLoad(query.placementName);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void load(String name,String placementId) {
        // Set before the checks so log lines name this request even when it returns early.
        // Activity callbacks use query's name, which startNewLoader sets only when a new request
        // starts.
        placementName = name;
        this.placementId = placementId;
        //Print Log
        log(AdsEvent.START_LOADING, null);

        //Check Ready
        if (isReady()) {
            logWarning(AdsEvent.WARNING_ALREADY_LOADED);
            activity.onNativeAdLoaded(query.placementName);
            return;
        }

        //Check Loading Still
        if (isLoadingProcess()) {
            logWarning(AdsEvent.WARNING_STILL_LOADING);
            return;
        }

        //Request NEW
        startNewLoader(name,placementId);

    }

    public void show(ViewGroup group,int layout) {
        if (query.nativeAd != null) {
            NativeHelper.displayNativeAd(group,query.nativeAd,layout);
            query.logInfo(AdsEvent.SHOW);
            // clear nulls the ad, so isReady turns false and the next load starts a request.
            query.clear();
        } else {
            log(AdsEvent.FAIL_SHOW_ISNT, "no nativeAd!");
        }
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        query.log(AdsEvent.LOADED, null);
        query.nativeAd = nativeAd;
        activity.onNativeAdLoaded(query.placementName);
    }

    public void bind(MpeActivity activity) {
        this.activity = activity;
    }
}
