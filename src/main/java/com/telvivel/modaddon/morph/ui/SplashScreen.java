/*
 * Shows the splash layout and its progress bar, and hands the startup work to a SplashController
 * created in onCreate. Lifecycle callbacks send analytics events through the controller, and
 * onDestroy stops its work. The consent callbacks pause the progress while the form is up, then
 * request ads and resume it. The controller drives the bar through initProgress and updProgress,
 * which also slide the label along with the fill.
 */
package com.telvivel.modaddon.morph.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvivel.modaddon.morph.databinding.ScreenSplashBinding;
import com.telvivel.modaddon.morph.ui.controller.SplashController;
import com.telvivel.modaddon.morph.util.log.Log;

public class SplashScreen extends AppCompatActivity {
    private SplashController controller;
    private ScreenSplashBinding view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The androidx splash screen has to be installed before super.onCreate for the system
        // splash to hand over correctly.
        androidx.core.splashscreen.SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);
        view = ScreenSplashBinding.inflate(getLayoutInflater());

        // The view is inflated first because initProgress and updProgress dereference it, and the
        // controller drives both.
        controller = new SplashController(this);

        setContentView(view.getRoot());

        controller.sendEvent("Opened");
        controller.startWork();
    }

    @Override
    protected void onResume() {
        super.onResume();

        controller.sendEvent("onResume");
    }

    @Override
    protected void onStop() {
        controller.sendEvent("onStop");

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        controller.stopWork();

        super.onDestroy();
    }

    public void onConsentFormStarted() {
        Log.i("onConsentFormStarted!");

        controller.changeProgressStatus(true);
    }

    public void onConsentFormDone(boolean status) {
        Log.i("onConsentFormDone: " + status);

        // requestAds ignores repeat calls, so a second consent result does not start ads twice.
        controller.requestAds();

        controller.changeProgressStatus(false);
        controller.sendEvent("Consent", status ? "Confirmed" : "Loaded");
    }

    public void initProgress(int progress, int max) {
        view.progress.setMax(max);

        // A negative progress changes only the maximum and keeps the current value.
        if (progress > -1) view.progress.setProgress(progress);
    }

    public void updProgress(int progress, String text) {
        view.progress.setProgress(progress);
        view.progressText.setText(text);

        // Converts progress to a percent of the bar and then to pixels: progress 30 of max 120
        // gives 25, and on a 400 px bar the label moves 400 / 100 * 25 = 100 px.
        float per = (float) progress / view.progress.getMax() * 100;
        float x = view.progress.getMeasuredWidth() / 100F * per;

        view.progressText.setTranslationX(x);
    }

}
