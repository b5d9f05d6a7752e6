/*
 * Manages native ads for one placement so they can be mixed into a list of addons. getInstance
 * creates the manager and wires an AdLoader that hands each loaded ad to onNativeAdLoaded and each
 * failure to the callback. load() requests ads, and onNativeAdLoaded pushes each one onto
 * nativeAds. getLastAd pops the newest ad, so each ad is handed out once. getList only decides
 * where placeholder rows go; nativeAds is shared by load, onNativeAdLoaded, isAvailable and
 * getLastAd, and getInstance must run before any of them.
 */
package com.telvivel.modaddon.morph.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.telvivel.modaddon.morph.Const;
import com.telvivel.modaddon.morph.adapter.NativeAddonAd;
import com.telvivel.modaddon.morph.ads.callback.ListNativeAdsCallback;
import com.telvivel.modaddon.morph.ads.parent.AdsManager;
import com.telvivel.modaddon.morph.controller.AdsInstance;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.util.log.Log;

import java.util.ArrayList;

public class RecyclerNativeViewManager extends AdsManager implements NativeAd.OnNativeAdLoadedListener {
    public boolean isEnabled;
    private AdLoader adLoader;
    private ArrayList<NativeAd> nativeAds;
    private ListNativeAdsCallback callback;
    public int firstIndex = Const.NATIVE_ADS_LIST_FIRST_INDEX;
    public static RecyclerNativeViewManager getInstance(boolean isEnabled, Activity activity, String placementName, String placementId, ListNativeAdsCallback callback) {
        final RecyclerNativeViewManager manager = new RecyclerNativeViewManager();
        manager.placementName = placementName;
        manager.placementId = placementId;
        // The ready check is made only once, when the manager is created, so an SDK that becomes
        // ready later does not enable this manager.
        manager.isEnabled = isEnabled && AdsInstance.isReady();
        manager.callback = callback;
        manager.nativeAds = new ArrayList<>();

        // The manager registers itself as the OnNativeAdLoadedListener, so every ad this loader
        // delivers lands in onNativeAdLoaded.
        manager.adLoader = new AdLoader.Builder(activity, placementId).forNativeAd(manager)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        manager.log(AdsEvent.FAIL_LOAD, loadAdError.getMessage());
                        // -1 marks a failure that has no position in the list.
                        callback.onListNativeAdsFailedToLoad(-1);
                    }

                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                .build())
                .build();

        return manager;
    }

    // Inserts ad placeholders into the list, each gap one item longer than the previous
    public ArrayList<Addon> getList(ArrayList<Addon> addons) {
        // When disabled, the same list instance is returned unchanged and no placeholders are
        // added.
        if (!isEnabled) return addons;
        int lastAd = firstIndex;
        int delay = 1;
        ArrayList<Addon> arrayList = new ArrayList<>();
        for (int i = 0; i < addons.size(); i++) {
            Addon addon = addons.get(i);
            // With firstIndex 2, ads go before the addons at indexes 2, 4, 7 and 11, because
            // lastAd grows by delay values 2, 3 and 4. An empty input gives an empty output.
            if (i == lastAd) {
                arrayList.add(new NativeAddonAd());
                delay++;
                lastAd += delay;
            }
            arrayList.add(addon);
        }
        // A one-item input whose only index is not an ad slot still gets one placeholder, added
        // after the addon.
        if (arrayList.size() == 1)
            arrayList.add(new NativeAddonAd());
        return arrayList;
    }

    public boolean isAvailable() {
        return nativeAds != null && !nativeAds.isEmpty();
    }

    /**
     * Precondition: isAvailable() is true, because on an empty list get(size - 1) throws
     * IndexOutOfBoundsException.
     */
    public NativeAd getLastAd() {
        logInfo(AdsEvent.SHOW);
        Log.w("nativelist getLastAd: " + nativeAds.size());
        NativeAd ad = this.nativeAds.get(this.nativeAds.size() - 1);
        reload();
        return ad;
    }

    private void reload() {
        // Removes the ad that getLastAd just returned, so a later call returns the next older ad.
        nativeAds.remove(nativeAds.size() - 1);
        Log.w("nativelist RELOAD after rm: " + nativeAds.size());
    }

    public void load() {
        log(AdsEvent.START_LOADING, null);
        if (!AdsInstance.isReady()) {
            log(AdsEvent.FAIL_LOAD, AdsEvent.FAIL_NOT_READY);
            // Fails at once without sending a request when the ad SDK is not ready.
            callback.onListNativeAdsFailedToLoad(-1);
            return;
        }

        // A request is sent only when no ads are held. Otherwise the callback gets the current
        // count and the newest ad again.
        if (nativeAds.isEmpty()) {
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            logWarning(AdsEvent.WARNING_ALREADY_LOADED);
            callback.onListNativeAdsLoaded(nativeAds.size(), nativeAds.get(nativeAds.size() - 1));
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        nativeAds.add(nativeAd);
        log(AdsEvent.LOADED, null);
        // The index passed is the count after adding, so the first ad reports 1 and the third
        // reports 3.
        callback.onListNativeAdsLoaded(nativeAds.size(), nativeAd);
    }
}
