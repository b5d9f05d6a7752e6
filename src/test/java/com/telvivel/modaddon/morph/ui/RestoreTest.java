/*
 * Builds InstallScreen with bundled add-on 0 and an InstallInfo path, saves its state and destroys
 * it. A new screen is then built from that bundle, but with an intent for bundled add-on 1. The
 * bound add-on and the path in the launch intent must both come from the saved state: the name is
 * Dragon Mounts and the URI path ends in dragons.mcaddon.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.databinding.ScreenInstallBinding;
import com.telvivel.modaddon.morph.model.InstallInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RestoreTest {

    /** The system re-creates the screen from its saved state; that state wins over the intent. */
    @Test
    public void addonAndInstallInfoComeBackFromSavedState() {
        AppDriver app = new AppDriver();
        // the device's Downloads folder (Robolectric puts getExternalStoragePublicDirectory elsewhere)
        File file = new File(Environment.getExternalStorageDirectory(), "Download/dragons.mcaddon");
        Intent intent = Support.addonIntent(Support.bundledAddon(0)).putExtra("INSTALLINFO",
                new InstallInfo(new ArrayList<>(Collections.singletonList(file.getPath()))).getJsonFormat());
        ActivityController<InstallScreen> first = Robolectric.buildActivity(InstallScreen.class, intent).setup();
        Bundle saved = new Bundle();
        // State is saved before pause, stop and destroy, so the bundle holds what the live screen
        // had.
        first.saveInstanceState(saved).pause().stop().destroy();

        // Add-on 1 in the new intent acts as a decoy: finding add-on 0's name proves that the
        // bundle won.
        InstallScreen restored = Robolectric.buildActivity(InstallScreen.class,
                Support.addonIntent(Support.bundledAddon(1))).setup(saved).get();
        // getBinding on the content view returns the data-binding object, whose addon is what the
        // screen is showing.
        ScreenInstallBinding binding = DataBindingUtil.getBinding(restored.findViewById(R.id.content));
        assertEquals("Dragon Mounts", binding.getAddon().getName());

        restored.findViewById(R.id.launchmpe_btn).performClick();
        // app.external starts empty, so the first intent is the one the launch button sent.
        assertTrue(app.runUntil(() -> !app.external.isEmpty(), 1000));
        assertTrue(app.external.get(0).getData().getPath().endsWith("/dragons.mcaddon"));
    }
}
