/*
 * Opens InstallScreen with the first cached add-on and a one-path InstallInfo, waits for the rate
 * dialog, then picks a star and presses rate through rate(). rate() asserts that the dialog hides
 * and that Prefs.isNotRateDialog turns false, and it returns how many external intents the press
 * added. Five stars must send one view intent to the store page and keep the dialog away the next
 * time the screen opens; three stars must send none.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.controller.CacheInstance;
import com.telvivel.modaddon.morph.model.InstallInfo;
import com.telvivel.modaddon.morph.util.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The one-time rate dialog on the install screen. */
@RunWith(RobolectricTestRunner.class)
public class InstallScreenRateTest {

    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        app.configDefaults();
    }

    private Activity openInstall() {
        // The path is only carried in the intent; this test never creates the file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstallScreen.class)
                .putExtra("ADDON", CacheInstance.getData(RuntimeEnvironment.getApplication()).get(0).getJsonFormat())
                .putExtra("INSTALLINFO", InstallInfo.from(new ArrayList<>(
                        Collections.singletonList("/sdcard/Download/dragons7.mcaddon"))).getJsonFormat());
        return app.launch(InstallScreen.class, intent);
    }

    private static View rateButton(Activity screen) {
        return screen.findViewById(R.id.dialog_rate_button);
    }

    /** Picks a star, presses rate and tells how many store intents that sent. */
    private int rate(Activity screen, int star) {
        int before = app.external.size();
        // star is 1-based: star 5 picks index 4, R.id.star5; 0 or 6 would throw
        // ArrayIndexOutOfBoundsException.
        screen.findViewById(new int[]{R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}[star - 1]).performClick();
        rateButton(screen).performClick();
        // Lets the click's work finish before the dialog's state is read.
        app.run(100);
        assertFalse(rateButton(screen).isShown());
        assertFalse(Prefs.isNotRateDialog(screen));
        // Counting from the size taken before the click keeps the result right even when
        // app.external already holds earlier intents.
        return app.external.size() - before;
    }

    @Test
    public void fiveStarsOpenStoreOnceAndDialogNotShownAgain() {
        Activity first = openInstall();
        assertTrue(app.runUntil(() -> rateButton(first).isShown(), 5000));
        assertEquals(1, rate(first, 5));
        String store = app.external.get(0).getDataString();
        // Accepts either the store app scheme or the web fallback; the assertion message shows the
        // actual string.
        assertTrue(store, store.equals("market://details?id=com.telvivel.modaddon.morph")
                || store.equals("https://play.google.com/store/apps/details?id=com.telvivel.modaddon.morph"));
        assertEquals(Intent.ACTION_VIEW, app.external.get(0).getAction());

        Activity second = openInstall();
        // The open-files button is awaited as a sign that the screen is set up, then 500 more give
        // a late dialog the chance to show.
        assertTrue(app.runUntil(() -> second.findViewById(R.id.openfm_btn).isShown(), 6000));
        app.run(500);
        assertFalse(rateButton(second).isShown());
    }

    @Test
    public void threeStarsMarkRatedWithoutStore() {
        Activity screen = openInstall();
        assertTrue(app.runUntil(() -> rateButton(screen).isShown(), 5000));
        assertEquals(0, rate(screen, 3));
    }
}
