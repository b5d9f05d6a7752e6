/*
 * Shows a how-to page for the current addon, with a slider of its recipes, an optional native ad
 * and a download button that leads on to the download screen, sometimes through an interstitial.
 * onInit creates the config, the view binding and the interstitial manager before onCreateUi wires
 * the views. Each onResume either shows a ready native ad or starts loading one behind a timed
 * preloader. The ad load callbacks stop the preloader, and onEndPreloader then reveals the
 * download button with or without the ad. Dismissing the interstitial runs the same navigation as
 * the path without an ad.
 */
package com.telvivel.modaddon.morph.ui;

import com.telvivel.modaddon.morph.Const;
import com.telvivel.modaddon.morph.adapter.SliderAdapter;
import com.telvivel.modaddon.morph.ads.InterViewManager;
import com.telvivel.modaddon.morph.ads.callback.NativeAdCallback;
import com.telvivel.modaddon.morph.config.Config;
import com.telvivel.modaddon.morph.controller.NavController;
import com.telvivel.modaddon.morph.databinding.ScreenHowtoBinding;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.log.Log;

public class HowToScreen extends MpeActivity implements NativeAdCallback {

    private InterViewManager interViewScreen;
    private Config.HowTo config;
    private ScreenHowtoBinding view;

    @Override
    protected void onInit() {
        super.onInit();
        config = Config.forHowTo();
        setView(view = ScreenHowtoBinding.inflate(getLayoutInflater()));
        setScreen("HowTo");
        interViewScreen = InterViewManager.create(this, config.getInterName(), config.adInterstitialId);
    }

    @Override
    protected void onCreateUi() {
        super.onCreateUi();
        view.btnBack.setOnClickListener(item -> getOnBackPressedDispatcher().onBackPressed());
        view.downloadBtn.setOnClickListener(item -> {
            analytics.addEvent("Download").addEvent("Click").send();
            // The interstitial is used only if it has already loaded; otherwise navigation goes
            // straight on, so a slow ad load never holds up the download.
            nextScreen(interViewScreen.isLoaded());
        });
        SliderAdapter adapter = new SliderAdapter(addon.getRecipes());
        view.sliderRecipes.setSliderAdapter(adapter);
        view.sliderRecipes.setScrollTimeInSec(Const.SLIDER_RECIPES_INTERVAL_SECONDS);
        // Auto-cycling needs two or more slides, so a single recipe leaves the slider still.
        if (adapter.getCount() > 1) {
            view.sliderRecipes.startAutoCycle();
            view.sliderRecipes.setAutoCycle(true);
        } else {
            view.sliderRecipes.setAutoCycle(false);
        }
    }

    private void showNativeScreen() {
        showNative(view.nativeAdView);
        // The download button appears only after the configured delay, so for that time the ad is
        // on screen without it.
        postDelayed(this::showDownloadBtn, config.timerHowToScreenDownloadButton);
    }

    private void checkNativeRules() {
        Log.w("checkNativeRules for SCREEN!!!");
        if (isNativeReady()) {
            showNativeScreen();
        } else {
            loadNative("adNativeIdHowToScreen", config.adNativeIdHowToScreen);
            // Without a ready ad, a load starts and the preloader covers the content while it
            // runs.
            showPreloader(view.content, config.timerHowToScreenPreloader);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("HowTo Screen onResume");
        // With native ads off, the button is shown at once and the ad view is hidden, so no
        // preloader is used.
        if (config.isNative()) {
            checkNativeRules();
        }else{
            showDownloadBtn();
            hideNative(view.nativeAdView);
        }
        if (config.isInterstitial()) {
            interViewScreen.load();
        }
    }

    private void showDownloadBtn() {
        hide(view.downloadProgress);
        show(view.downloadBtn);
    }

    private void nextScreen(boolean showInter) {
        Log.i("nextScreen! ShowInter: " + showInter);
        if (showInter) {
            interViewScreen.show();
        } else {
            // The current addon is carried forward to the download screen.
            NavController.from(this).
                    addon(addon).
                    finish(true).toDownloadScreen();
        }
    }

    @Override
    public void onEndPreloader(boolean isAd) {
        super.onEndPreloader(isAd);
        if(config.isNative() && isNativeReady()){
            showNativeScreen();
        }else{
            showDownloadBtn();
            hideNative(view.nativeAdView);
        }
    }

    @Override
    public void onInterstitialDismissed(String placeName) {
        super.onInterstitialDismissed(placeName);
        // The interrupted navigation resumes with showInter false, so the interstitial is not
        // shown a second time.
        nextScreen(false);
    }

    @Override
    public void onNativeAdFailedToLoad(String placeName) {
        super.onNativeAdFailedToLoad(placeName);
        // Either outcome of the load stops the preloader; onEndPreloader, not these callbacks,
        // decides whether the ad or only the button is shown.
        stopPreloader();
    }

    @Override
    public void onNativeAdLoaded(String placeName) {
        super.onNativeAdLoaded(placeName);
        stopPreloader();
    }

}
