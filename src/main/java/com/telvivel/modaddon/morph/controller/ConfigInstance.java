/*
 * Reads typed values from Firebase Remote Config. In dev mode each value passes through
 * MockConfig, which receives the remote value as its default. init() sets in-app defaults and a
 * fetch interval, then fetches and activates and reports the outcome to the splash controller.
 */
package com.telvivel.modaddon.morph.controller;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.telvivel.modaddon.morph.Const;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.mock.MockConfig;
import com.telvivel.modaddon.morph.ui.controller.SplashController;
import com.telvivel.modaddon.morph.util.log.Log;

public class ConfigInstance {

    /**
     * Outside dev mode each read is logged with its key and value; the three getters follow the
     * same pattern.
     */
    public static String getString(String key) {
        String result = FirebaseRemoteConfig.getInstance().getString(key);
        if (Const.DEV_MODE) {
            return MockConfig.getString(key, result);
        } else {
            Log.d("Remote: " + key + " = " + result);
            return result;
        }
    }

    public static boolean getBoolean(String key) {
        boolean result = FirebaseRemoteConfig.getInstance().getBoolean(key);
        if (Const.DEV_MODE) {
            return MockConfig.getBoolean(key, result);
        } else {
            Log.d("Remote: " + key + " = " + result);
            return result;
        }
    }

    public static long getLong(String key) {
        long result = FirebaseRemoteConfig.getInstance().getLong(key);
        if (Const.DEV_MODE) {
            return MockConfig.getLong(key, result);
        } else {
            Log.d("Remote: " + key + " = " + result);
            return result;
        }
    }

    /**
     * Must run before Config values are meaningful, because until activation the getters return
     * defaults or previously activated values.
     */
    public static void init(SplashController controller) {
        Log.i("FirebaseRemoteConfig start to init");
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Defaults from the XML resource supply values for keys the fetch does not return.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Dev and normal builds use separate minimum fetch intervals taken from Const.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(Const.DEV_MODE
                        ? Const.DEV_MODE_STORAGE_FETCH_INTERVAL_SECONDS
                        : Const.STORAGE_FETCH_INTERVAL_SECONDS)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        // The complete listener fires for both success and failure and is bound to the activity's
        // lifecycle; the failure listener also reports false.
        remoteConfig.fetchAndActivate()
                .addOnFailureListener(e -> {
                    Log.e("FirebaseRemoteConfig wtf config");
                    controller.onRemoteConfigDone(false);
                })
                .addOnCompleteListener(controller.getActivity(), task -> {
                    if (task.isSuccessful()) {
                        // getResult() is true when newly fetched values were activated, and false
                        // when the active set was already current.
                        Log.i("FirebaseRemoteConfig SUCCESS, updated: " + task.getResult() + ", size: " + remoteConfig.getAll().size());
                        controller.onRemoteConfigDone(true);
                    } else {
                        Log.e("FirebaseRemoteConfig updated FAIL!");
                        controller.onRemoteConfigDone(false);
                    }
                });
    }


}
