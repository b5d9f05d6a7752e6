/*
 * Tracks which startup tasks have finished and decides when launch may proceed.
 */
package com.telvivel.modaddon.morph.controller;

import com.telvivel.modaddon.morph.util.log.Log;

public class AppLoaderStatus {
    public boolean ads = false;
    public boolean data = false;
    public boolean suggests = false;
    public boolean config = false;

    private boolean isReady = false;

    public static AppLoaderStatus build() {
        return new AppLoaderStatus();
    }

    /**
     * Launch needs ads, config and data; suggests is not checked. Once done() is called this
     * always returns false.
     */
    public boolean isReadyLaunch() {
        if (isReady) return false;

        boolean ready = ads && config && data;

        Log.i("Ready Launch Status: " + ready);
        return ready;
    }

    public void done() {
        isReady = true;
    }

    public boolean isDone() {
        return isReady;
    }
}
