/*
 * Launches AddonScreen through AppDriver with a bundled add-on and checks what it shows and where
 * install leads: with remote config defaults set, install opens a dialog whose button goes to the
 * how-to screen; with none set, install goes straight to the download screen.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderView;
import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.model.Addon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddonScreenTest {

    @Test
    public void showsAddonWithCyclingSliderAndInstallLeadsToHowTo() {
        AppDriver app = new AppDriver();
        // The defaults from the XML resource are set here, unlike the second test, which keeps
        // them unset.
        app.configDefaults();
        Addon dragons = Support.bundledAddon(0);
        AddonScreen screen = app.launch(AddonScreen.class, Support.addonIntent(dragons));

        TextView title = screen.findViewById(R.id.addon_title);
        // The title is polled while the looper runs, for up to a second, rather than read straight
        // after launch.
        assertTrue(app.runUntil(() -> "Dragon Mounts".contentEquals(title.getText()), 1000));
        assertEquals(dragons.getDescription(), ((TextView) screen.findViewById(R.id.modd_text)).getText().toString());
        // poster + 2 screens: the slider reaches the third slide and wraps round to the first
        SliderView slider = screen.findViewById(R.id.slider_screens);
        // Poster plus two screens give positions 0 to 2; reaching 2 and then seeing 0 within 2000
        // ms shows the slider moves on by itself and wraps.
        assertTrue(app.runUntil(() -> slider.getCurrentPagePosition() == 2, 5000));
        assertTrue(app.runUntil(() -> slider.getCurrentPagePosition() == 0, 2000));

        View install = screen.findViewById(R.id.install_btn);
        // The install button need not be shown at once, so the test waits for it before clicking.
        assertTrue(app.runUntil(install::isShown, 5000));
        install.performClick();
        View dialogInstall = screen.findViewById(R.id.dialog_install_btn);
        // findViewById on the screen finds the dialog's button, so the dialog sits in the screen's
        // own view tree.
        assertTrue(app.runUntil(dialogInstall::isShown, 5000));
        dialogInstall.performClick();
        assertTrue(app.runUntilScreen(HowToScreen.class, 5000));
    }

    /** With the config off (no how-to, no ads) install goes straight to the download screen. */
    @Test
    public void withoutHowToInstallOpensDownload() {
        AppDriver app = new AppDriver();
        AddonScreen screen = app.launch(AddonScreen.class, Support.addonIntent(Support.bundledAddon(1)));

        // Clicked at once, with no dialog step, and the download screen follows within two
        // seconds.
        screen.findViewById(R.id.install_btn).performClick();
        assertTrue(app.runUntilScreen(DownloadScreen.class, 2000));
    }
}
