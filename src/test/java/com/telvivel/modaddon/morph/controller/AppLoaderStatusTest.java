/*
 * Checks that AppLoaderStatus reports ready to launch only while ads, config and data are all set,
 * and that done() ends readiness.
 */
package com.telvivel.modaddon.morph.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLoaderStatusTest {

    @Test
    public void readyNeedsAdsConfigAndDataButNotSuggestsAndOnlyUntilDone() {
        AppLoaderStatus status = AppLoaderStatus.build();
        status.ads = true;
        status.config = true;
        // Ads and config without data are not enough.
        assertFalse(status.isReadyLaunch());
        status.data = true;
        status.ads = false;
        // Data and config without ads are not enough either.
        assertFalse(status.isReadyLaunch());
        status.ads = true;
        assertTrue(status.isReadyLaunch());
        status.done();
        // After done() the status is no longer ready even with all three flags still true.
        assertFalse(status.isReadyLaunch());
    }
}
