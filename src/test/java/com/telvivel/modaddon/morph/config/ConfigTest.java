/*
 * Checks which remote config values each Config accessor combines. Each test first sets every flag
 * on and both preloader timers to 2000, confirms the feature is on, then turns one input off at a
 * time and expects it off. The values are set as remote config defaults, and the AppDriver runs
 * the main looper until that task completes.
 */
package com.telvivel.modaddon.morph.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvivel.modaddon.morph.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private AppDriver app;

    @Before
    public void setUp() {
        // A new AppDriver clears the process-wide Firebase instances, so values set in another
        // test do not carry over.
        app = new AppDriver();
    }

    /** Sets the remote values: every flag used here on, timers 2000, then the given changes. */
    private void remote(Object... changes) {
        // The baseline is put again on every call, and each changed key is one of its keys, so a
        // change made in one step is undone by the next call.
        Map<String, Object> values = new HashMap<>();
        for (String flag : new String[]{"adNative", "adInterstitial", "screenStart", "adNativeHowToScreen",
                "adInterstitialModClick", "adInterstitialInstallScreenModClick"}) {
            values.put(flag, true);
        }
        values.put("timerStartPreloader", 2000L);
        values.put("timerHowToScreenPreloader", 2000L);
        // Changes are read as name and value pairs, two entries at a time, and put after the
        // baseline so each overrides one value.
        for (int i = 0; i < changes.length; i += 2) {
            values.put((String) changes[i], changes[i + 1]);
        }
        Task<Void> set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
        // setDefaultsAsync completes through the main looper, so the driver has to run it rather
        // than the test blocking on the task.
        assertTrue(app.runUntil(set::isComplete, 5000));
    }

    @Test
    public void startScreenNeedsItsFlagAndStartNative() {
        remote();
        assertTrue(Config.forSplash().isScreenStart());
        // A zero start preloader timer turns the start screen off even though its flag stays on.
        remote("timerStartPreloader", 0L);
        assertFalse(Config.forSplash().isScreenStart());
        remote("screenStart", false);
        assertFalse(Config.forSplash().isScreenStart());
        // The global native flag alone is enough to turn it off as well.
        remote("adNative", false);
        assertFalse(Config.forSplash().isScreenStart());
    }

    @Test
    public void howToNeedsNativeFlagAndPreloaderTimer() {
        remote();
        assertTrue(Config.forAddon().isHowTo());
        // The how-to screen likewise needs a non-zero preloader timer as well as its native flag.
        remote("timerHowToScreenPreloader", 0L);
        assertFalse(Config.forAddon().isHowTo());
        remote("adNativeHowToScreen", false);
        assertFalse(Config.forAddon().isHowTo());
    }

    @Test
    public void installInterstitialNeedsGlobalSharedAndOwnFlags() {
        remote();
        assertTrue(Config.forInstall().isInterstitial());
        // The install interstitial is off if any one of three flags is off: the global one, the
        // shared mod-click one or its own.
        remote("adInterstitial", false);
        assertFalse(Config.forInstall().isInterstitial());
        remote("adInterstitialModClick", false);
        assertFalse(Config.forInstall().isInterstitial());
        remote("adInterstitialInstallScreenModClick", false);
        assertFalse(Config.forInstall().isInterstitial());
    }
}
