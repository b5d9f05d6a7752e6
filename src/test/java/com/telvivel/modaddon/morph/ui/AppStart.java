package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;

/** Test helper: starts the app from the splash and goes on to Home. */
final class AppStart {
    private AppStart() {
    }

    /**
     * The first launch in a process goes straight to Home; later ones find the remote-config
     * defaults Firebase keeps in the process (screenStart) and pass the start screen's Next.
     */
    static void toHome(AppDriver app) {
        app.launch(SplashScreen.class, new Intent());
        assertTrue(app.runUntil(() -> app.current() instanceof HomeScreen || app.current() instanceof StartScreen, 20000));
        if (app.current() instanceof StartScreen) {
            View next = app.current().findViewById(R.id.next_btn);
            assertTrue(app.runUntil(next::isShown, 10000));
            next.performClick();
        }
        assertTrue(app.runUntilScreen(HomeScreen.class, 10000));
    }
}
