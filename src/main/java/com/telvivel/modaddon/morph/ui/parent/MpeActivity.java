/*
 * Abstract base for content screens. onCreate runs onRestore, onInit and onCreateUi in that order,
 * so the native manager and analytics exist before subclasses build their UI. One static native-ad
 * manager serves every instance: it is created on first use and re-bound to the current activity
 * in onStart. The addon and install info are restored by key in onRestore and saved in
 * onSaveInstanceState when non-null. PreloaderCallback keeps isPreloader up to date, and back
 * presses are ignored while it is true. The ad callbacks only log analytics, and subclasses add
 * behaviour after calling super.
 */
package com.telvivel.modaddon.morph.ui.parent;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBinding;

import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.ads.NativeManager2;
import com.telvivel.modaddon.morph.ads.callback.InterstitialAdCallback;
import com.telvivel.modaddon.morph.ads.callback.NativeAdCallback;
import com.telvivel.modaddon.morph.callback.PreloaderCallback;
import com.telvivel.modaddon.morph.controller.AnalyticsInstance;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.model.InstallInfo;
import com.telvivel.modaddon.morph.ui.view.PreloaderWallView;
import com.telvivel.modaddon.morph.util.RestoreUtils;
import com.telvivel.modaddon.morph.util.log.Log;

public abstract class MpeActivity
        extends ExtendedUiActivity
        implements PreloaderCallback, NativeAdCallback, InterstitialAdCallback {

    /**
     * Static, so every MpeActivity shares one manager and native-ad state carries across screens.
     */
    private static NativeManager2 nativeManager;

    protected InstallInfo installInfo;
    protected Addon addon;
    protected boolean isPreloader, isDialogPreloader;
    private PreloaderWallView preloaderWallView;
    protected AnalyticsInstance analytics;

    @Override
    public void onStartPreloader() {
        Log.w("onSTARTPreloader");

        isPreloader = true;
    }

    @Override
    public void onEndPreloader(boolean status) {
        Log.w("onEndPreloader");

        isPreloader = false;
    }

    protected boolean isNativeReady() {
        return nativeManager.isReady();
    }

    protected void loadNative(String name, String placementId) {
        nativeManager.load(name, placementId);
    }

    protected void showNative(ViewGroup parent) {
        nativeManager.show(parent, R.layout.native_ad);
    }

    protected void showNativeDialog(ViewGroup parent) {
        nativeManager.show(parent, R.layout.native_ad_large);
    }

    protected void hideNative(ViewGroup parent) {
        setVisible(parent, false);
    }

    private void onRestore(Bundle bundle) {
        // Only the first activity to restore creates and binds it; later ones reuse it and re-bind
        // in onStart.
        if (nativeManager == null) {
            Log.e("NATIVEMANAGER IS CREATED RIGHT NOW!");

            nativeManager = new NativeManager2();

            nativeManager.bind(this);
        }

        // The bundle is null on a first launch, and RestoreUtils also receives the activity for
        // that case.
        addon = Addon.from(RestoreUtils.get("ADDON", this, bundle));
        installInfo = InstallInfo.from(RestoreUtils.get("INSTALLINFO", this, bundle));
    }

    /**
     * Subclasses override this and call super first, because onCreateUi sends events through
     * analytics.
     */
    protected void onInit() {
        analytics = new AnalyticsInstance("MPE");
    }

    protected void onCreateUi() {
        analytics.addEvent("Opened").send();

        preloaderWallView = new PreloaderWallView(this);

        // An enabled callback always takes the back press, and it calls onBack, which finishes the
        // activity by default, only when no preloader is running.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.i("OnBackPressedCallback!");

                analytics.addEvent("Backpress").addEvent("Click").send();

                if (!isPreloader) {
                    onBack();
                }
            }
        };

        getOnBackPressedDispatcher().addCallback(callback);
    }

    protected void onBack() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Only non-null values are saved, so a restore may find either key missing.
        if (addon != null) {
            RestoreUtils.save("ADDON", addon, bundle);
        }

        if (installInfo != null) {
            RestoreUtils.save("INSTALLINFO", installInfo, bundle);
        }

        super.onSaveInstanceState(bundle);
    }

    protected void showPreloader(FrameLayout parent, long time) {
        Log.e("preloader time: " + time);

        preloaderWallView.bind(parent, time, this);
    }

    protected void stopPreloader() {
        // Only a running preloader is forced to stop, so a second call after it has ended does
        // nothing.
        if (isPreloader) {
            preloaderWallView.stopForced();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onRestore goes first because it creates the shared native manager that subclasses load
        // ads into in onInit and onCreateUi.
        onRestore(savedInstanceState);
        onInit();
        onCreateUi();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-binds the shared manager so its callbacks reach the activity now in front.
        nativeManager.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        analytics.addEvent("onResume").send();
    }

    @Override
    protected void onStop() {
        analytics.addEvent("onStop").send();

        super.onStop();
    }

    protected void setScreen(String name) {
        Log.v("ADV", "openScreen ----> "+ name);

        analytics.setScreen(name);
    }

    protected void setView(ViewBinding binding) {
        setContentView(binding.getRoot());
    }

    @Override
    public void onNativeAdClicked(String message) {
        analytics.addEvent("Native").addEvent("Click").send();
    }

    @Override
    public void onNativeAdFailedToLoad(String message) {
        analytics.addEvent("Native").addEvent("Failed to load").send();
    }

    @Override
    public void onNativeAdLoaded(String message) {
        analytics.addEvent("Native").addEvent("Loaded").send();
    }

    @Override
    public void onInterstitialClicked(String placementName) {
        analytics.addEvent("Interstitial").addEvent("Click").send();
    }

    @Override
    public void onInterstitialDismissed(String placementName) {
        analytics.addEvent("Interstitial").addEvent("Dismiss").send();
    }

    @Override
    public void onInterstitialFailedToLoad(String placementName) {
        analytics.addEvent("Interstitial").addEvent("Failed to load").send();
    }

    @Override
    public void onInterstitialLoaded(String placementName) {
        analytics.addEvent("Interstitial").addEvent("Loaded").send();
    }
}
