/*
 * Intro screen built on MpeActivity. onInit reads the start config, binds the layout and creates
 * the interstitial manager, then onCreateUi wires the policy and next buttons. If neither native
 * nor interstitial ads are enabled, it goes straight to the policy check. Otherwise it loads the
 * ads and runs a timed preloader. When the preloader ends, a ready native ad is shown and the next
 * button appears after a delay; without one, the policy check runs. Leaving the screen shows the
 * interstitial if it is loaded and goes home once it is dismissed, or goes home directly.
 */
package com.telvivel.modaddon.morph.ui;

import android.text.Html;

import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.ads.InterViewManager;
import com.telvivel.modaddon.morph.config.Config;
import com.telvivel.modaddon.morph.controller.NavController;
import com.telvivel.modaddon.morph.databinding.ScreenStartBinding;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.Prefs;
import com.telvivel.modaddon.morph.util.log.Log;

public class StartScreen extends MpeActivity {

    private Config.Start config;

    private ScreenStartBinding view;
    private InterViewManager interViewScreen;

    @Override
    protected void onInit() {
        super.onInit();

        config = Config.forStart();

        view = ScreenStartBinding.inflate(getLayoutInflater());
        setView(view);

        setScreen("Start");

        // Created in onInit because MpeActivity.onCreate calls onInit before onCreateUi, and the
        // listeners and initTimer use this manager.
        interViewScreen = InterViewManager.create(this, config.getInterName(), config.adInterstitialId);
    }

    @Override
    protected void onCreateUi() {
        super.onCreateUi();

        view.policy.setText(Html.fromHtml(getString(R.string.by_clicking_next)));

        view.policy.setOnClickListener(v -> {
            analytics.addEvent("Policy").addEvent("Click").send();

            NavController.from(this).toPolicyScreen();
        });

        view.nextBtn.setOnClickListener(v -> {
            analytics.addEvent("NextBtn").addEvent("Click").send();

            // Tapping next records policy acceptance, so later launches skip the button in
            // preCheckPolicyNextScreen.
            Prefs.setPolicyCheck(this);

            nextScreen(interViewScreen.isLoaded());
        });

        // With no ad type enabled, there is nothing to wait for, so the preloader is skipped.
        if (!config.isNative() && !config.isInterstitial()) {
            preCheckPolicyNextScreen();

            return;
        }

        initTimer();
    }

    private void initTimer() {
        if (config.isInterstitial()) {
            interViewScreen.load();
        }

        if (config.isNative()) {
            loadNative("adNativeIdStartScreen", config.adNativeIdStartScreen);
        }

        // The preloader lasts timerStartPreloader but is cut short by either native-ad callback,
        // and both paths end in onEndPreloader.
        showPreloader(view.content, config.timerStartPreloader);
    }

    @Override
    public void onEndPreloader(boolean status) {
        super.onEndPreloader(status);

        // A ready native ad is shown, and the next button follows after timerStartButton
        // milliseconds; otherwise the flow behaves as if there were no ad.
        if (isNativeReady()) {
            showNative(view.nativeAdView);

            postDelayed(this::showNextBtn, config.timerStartButton);

            return;
        }

        preCheckPolicyNextScreen();
    }

    private void showNextBtn() {
        invisible(view.nextProgress);
        setVisible(view.nextBtn, true);

        // The policy link shows only until the user has accepted once.
        if (Prefs.isNotPolicy(this)) {
            show(view.policy);
        }
    }

    private void preCheckPolicyNextScreen() {
        // First-time users must tap next themselves, and returning users move on automatically.
        if (Prefs.isNotPolicy(this)) {
            showNextBtn();

            return;
        }

        nextScreen(interViewScreen.isLoaded());
    }

    private void nextScreen(boolean showInter) {
        Log.i("nextScreen! ShowInter: " + showInter);

        if (showInter) {
            // Navigation waits for onInterstitialDismissed, which calls nextScreen(false).
            interViewScreen.show();

            return;
        }

        NavController.from(this)
                .finish(true)
                .toHomeScreen();
    }

    @Override
    public void onInterstitialDismissed(String placementName) {
        super.onInterstitialDismissed(placementName);

        nextScreen(false);
    }

    @Override
    public void onNativeAdFailedToLoad(String placementName) {
        super.onNativeAdFailedToLoad(placementName);

        // Loaded or failed, the native result ends the wait early; stopPreloader acts only while
        // the preloader is still running.
        stopPreloader();
    }

    @Override
    public void onNativeAdLoaded(String placementName) {
        super.onNativeAdLoaded(placementName);

        stopPreloader();
    }



    /**
     * Left empty so that back does nothing on this screen; the base callback still logs the press.
     */
    @Override
    protected void onBack() {

    }
}
