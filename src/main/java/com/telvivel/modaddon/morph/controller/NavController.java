/*
 * Launches the app's screens through a chained builder. from wraps a Context, addon, info and
 * finish store options, and each to...Screen method builds an explicit Intent for one screen.
 * start then attaches the stored Addon and InstallInfo as JSON strings under "ADDON" and
 * "INSTALLINFO", starts the activity, and closes the calling Activity if finish was set. The
 * options stay on the instance, so every later navigation from the same instance carries them too.
 */
package com.telvivel.modaddon.morph.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.model.InstallInfo;
import com.telvivel.modaddon.morph.ui.AddonScreen;
import com.telvivel.modaddon.morph.ui.DownloadScreen;
import com.telvivel.modaddon.morph.ui.HomeScreen;
import com.telvivel.modaddon.morph.ui.HowToScreen;
import com.telvivel.modaddon.morph.ui.InstallScreen;
import com.telvivel.modaddon.morph.ui.PolicyScreen;
import com.telvivel.modaddon.morph.ui.SearchScreen;
import com.telvivel.modaddon.morph.ui.StartScreen;

public class NavController {

    private final Context from;
    private boolean finish;
    private Addon addon;
    private InstallInfo installs;

    public void toPolicyScreen() {
        Intent intent = new Intent(from, PolicyScreen.class);
        start(intent);
    }

    public void toStartScreen() {
        Intent intent = new Intent(from, StartScreen.class);
        start(intent);
    }

    public void toHomeScreen() {
        Intent intent = new Intent(from, HomeScreen.class);
        start(intent);
    }

    public void toSearchScreen() {
        Intent intent = new Intent(from, SearchScreen.class);
        start(intent);
    }

    public void toHowToScreen() {
        Intent intent = new Intent(from, HowToScreen.class);
        start(intent);
    }

    public void toAddonScreen() {
        Intent intent = new Intent(from, AddonScreen.class);
        start(intent);
    }

    public void toDownloadScreen() {
        Intent intent = new Intent(from, DownloadScreen.class);
        start(intent);
    }

    public void toInstallScreen() {
        Intent intent = new Intent(from, InstallScreen.class);
        start(intent);
    }

    /**
     * Private, so instances come only from the static from method.
     */
    private NavController(Context context) {
        this.from = context;
    }

    public static NavController from(Context context) {
        return new NavController(context);
    }

    private void start(Intent intent) {
        // Extras are added only for options that were set; for a null option the target screen
        // gets no extra.
        if (addon != null)
            intent.putExtra("ADDON", addon.getJsonFormat());
        if (installs != null)
            intent.putExtra("INSTALLINFO", installs.getJsonFormat());
        from.startActivity(intent);
        // finish is ignored when the context is not an Activity, and it runs only after the launch
        // call.
        if (finish && from instanceof Activity)
            ((Activity) from).finish();
    }

    public NavController addon(Addon addon) {
        this.addon = addon;
        return this;
    }


    public NavController finish(boolean finish) {
        this.finish = finish;
        return this;
    }

    public NavController info(InstallInfo installInfo) {
        this.installs = installInfo;
        return this;
    }
}
