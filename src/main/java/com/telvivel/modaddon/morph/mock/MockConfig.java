/*
 * Resolves config values by key: each getter starts from the caller's default, replaces it for a
 * few fixed keys from Keys, logs the key and final value, and returns it. Keys with no override
 * come back unchanged, so the caller's default decides the result.
 */
package com.telvivel.modaddon.morph.mock;

import androidx.annotation.NonNull;

import com.telvivel.modaddon.morph.tag.Keys;
import com.telvivel.modaddon.morph.util.log.Log;

public class MockConfig {
    /**
     * No key has an override here, so the result is always the passed value, logged once.
     */
    public static String getString(@NonNull String key, String value) {
        String defValue = value;
        Log.d("MockRemote: " + key + " = " + defValue);
        return defValue;
    }

    /**
     * Checks run in order but each compares a different key, so at most one matches.
     * adInterstitial and adInterstitialModClick resolve to true, and the three screen-specific
     * interstitial keys resolve to false, whatever default is passed.
     */
    public static boolean getBoolean(@NonNull String key, boolean value) {
        boolean defValue = value;
        if (key.equals(Keys.adInterstitial)) {
            defValue = true;
        }
        if (key.equals(Keys.adInterstitialModClick)) {
            defValue = true;
        }
        if (key.equals(Keys.adInterstitialAddonScreenInstallClick)) {
            defValue = false;
        }
        if (key.equals(Keys.adInterstitialDownloadScreenInstallClick)) {
            defValue = false;
        }
        if (key.equals(Keys.adInterstitialInstallScreenModClick)) {
            defValue = false;
        }
        Log.d("MockRemote: " + key + " = " + defValue);
        return defValue;
    }

    /**
     * Both timer keys resolve to 0; for example getLong(Keys.timerStartPreloader, 5000) returns 0,
     * while any other key returns its default.
     */
    public static long getLong(@NonNull String key, long value) {
        long defValue = value;
        if (key.equals(Keys.timerStartPreloader)) {
            defValue = 0;
        }
        if (key.equals(Keys.timerHowToScreenPreloader)) {
            defValue = 0;
        }
        Log.d("MockRemote: " + key + " = " + defValue);
        return defValue;
    }
}
