/*
 * Runs the splash startup sequence for SplashScreen. startWork starts the config load and the
 * progress line. onRemoteConfigDone refreshes the config and the app-open placement, retimes the
 * progress, runs consent or skips it, then loads data and suggestions. Each async completion sets
 * its flag on AppLoaderStatus and calls updateToReady, which either shows the app-open ad or
 * closes the screen once loading is ready. When the progress timer ends, updateFromProgress does
 * the same, and closeScreen's done flag makes sure navigation happens only once.
 */
package com.telvivel.modaddon.morph.ui.controller;

import com.telvivel.modaddon.morph.ads.AppOpenViewManager;
import com.telvivel.modaddon.morph.api.ApiInstance;
import com.telvivel.modaddon.morph.config.Config;
import com.telvivel.modaddon.morph.controller.AdsInstance;
import com.telvivel.modaddon.morph.controller.AnalyticsInstance;
import com.telvivel.modaddon.morph.controller.AppLoaderStatus;
import com.telvivel.modaddon.morph.controller.ConfigInstance;
import com.telvivel.modaddon.morph.controller.ConsentInstance;
import com.telvivel.modaddon.morph.controller.NavController;
import com.telvivel.modaddon.morph.ui.SplashScreen;
import com.telvivel.modaddon.morph.util.ProgressUtils;
import com.telvivel.modaddon.morph.util.log.Log;

public class SplashController {
    private SplashScreen screen;
    private AppLoaderStatus status;
    private Config.Splash config;
    private AnalyticsInstance analytics;
    private AppOpenViewManager appOpenADSView;
    private ProgressUtils progress;
    /**
     * Set once ads are initialised, so requestAds runs AdsInstance.init at most once per
     * controller.
     */
    private boolean isAds;

    public SplashController(SplashScreen activity) {
        this.screen = activity;
        this.status = AppLoaderStatus.build();
        this.config = Config.forSplash();
        this.analytics = new AnalyticsInstance("Splash");
        // Starts with the local placement id, and onRemoteConfigDone swaps in the remote one on
        // success.
        this.appOpenADSView = new AppOpenViewManager(this, "adAppOpenId", config.adAppOpenId);
        this.progress = new ProgressUtils(this);
        this.isAds = false;
    }

    public void startWork() {
        ConfigInstance.init(this);

        progress.startLine();
    }

    public void requestAds() {
        if (isAds) {
            return;
        }

        Log.i("ADV", "Mobile Ads is start to request");
        AdsInstance.init(this);

        isAds = true;
    }

    public void sendEvent(String key) {
        analytics.addEvent(key).send();
    }

    public void sendEvent(String prefix, String key) {
        analytics.addEvent(prefix).addEvent(key).send();
    }

    public void stopWork() {
        progress.stop();
    }

    public void closeScreen() {
        Log.w("Nextscreen!");

        // Both the timer path and the readiness path reach here, and the done flag makes every
        // call after the first return early.
        if (status.isDone()) {
            return;
        }

        progress.setPause(true);
        status.done();

        NavController controller = NavController.from(screen).finish(true);
        // The config decides whether the start screen comes before home.
        if (config.isScreenStart()) {
            controller.toStartScreen();
        } else {
            controller.toHomeScreen();
        }
    }

    public void updateFromProgress() {
        Log.e("Timer is done! ");

        // When the timer ends and app-open is disabled or not loaded, the ad manager is marked
        // destroyed and the screen closes without waiting any longer.
        if (!config.adAppOpen || !appOpenADSView.isLoaded()) {
            appOpenADSView.setDestroyed(true);

            closeScreen();

            return;
        }

        appOpenADSView.show();
    }

    public void updateToReady() {
        Log.v("update check ready");

        if (status.isReadyLaunch()) {
            Log.w("ready launch!");
            // With app-open enabled, the screen closes only after the manager reports initial;
            // until then this returns and the timer path can still close it.
            if (config.adAppOpen) {
                if (appOpenADSView.isInitial()) {
                    Log.w("update we're ready to show app open!!!");

                    if (appOpenADSView.isLoaded()) {
                        appOpenADSView.show();
                        return;
                    }

                    closeScreen();
                } else {
                    Log.w("still are waiting app open loading...");
                }

                return;
            }

            closeScreen();
        }
    }

    public void onRemoteConfigDone(boolean status) {
        // The config flag is set even on failure, in which case the earlier config and placement
        // stay in use.
        this.status.config = true;

        if (status) {
            this.config = Config.forSplash();
            this.appOpenADSView.setPlacementId(config.adAppOpenId);
        }

        progress.updateFromConfig(config.timerSplash);

        // Both branches end in SplashScreen.onConsentFormDone, which requests ads; skipping
        // consent just reports false at once.
        if (config.isGlobalAds()) {
            ConsentInstance.check(screen);
        } else {
            screen.onConsentFormDone(false);
        }

        ApiInstance.loadData(screen, this);
        ApiInstance.loadSuggest(screen, this);
    }

    public void onMobileAdsDone(boolean status) {
        Log.e("isReady ads: " + status);
        this.status.ads = true;

        // The ads flag is set regardless, but an app-open load starts only when it is enabled and
        // has a placement id.
        if (config.adAppOpen && config.adAppOpenId != null) {
            appOpenADSView.load();
        }

        updateToReady();
    }

    public void onDataAddonsDone(boolean status) {
        this.status.data = true;

        updateToReady();
    }

    public void onSuggestsDone(boolean status) {
        this.status.suggests = true;

        updateToReady();
    }

    public void changeProgressStatus(boolean status) {
        progress.setPause(status);
    }

    public SplashScreen getActivity() {
        return screen;
    }
}
