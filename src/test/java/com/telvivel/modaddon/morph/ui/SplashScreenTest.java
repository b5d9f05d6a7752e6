package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * The splash reads its config before ConfigInstance.init sets the defaults, so the first
     * launch in a process finds screenStart off and opens Home; a later launch reads the defaults
     * (screenStart on, start preloader above 0) and opens Start.
     */
    @Test
    public void firstLaunchOpensHomeAndLaterLaunchOpensStart() {
        AppDriver app = new AppDriver();

        app.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(app.runUntilScreen(HomeScreen.class, 10000));

        app.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(app.runUntilScreen(StartScreen.class, 10000));
    }

    /**
     * Offline, config, consent, ads and the list are all done before the first 100 ms progress
     * step, so the label is seen only while something is slow: here the API accepts the
     * connection and never answers, and the 3000 ms splash timer takes the splash on.
     */
    @Test
    public void progressLabelCountsWhileTheApiIsSlow() throws IOException {
        try (ServerSocket silentApi = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + silentApi.getLocalPort() + "/");
            AppDriver app = new AppDriver();
            app.configDefaults();

            SplashScreen splash = app.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
            TextView label = splash.findViewById(R.id.progress_text);
            assertTrue(app.runUntil(() -> label.getText().toString().matches("[5-9]\\d%"), 5000));
            assertTrue(app.runUntilScreen(StartScreen.class, 5000));
        } finally {
            System.clearProperty("api.base.url");
        }
    }
}
