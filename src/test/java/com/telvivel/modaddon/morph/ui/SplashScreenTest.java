package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivel.modaddon.morph.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launchOfflineOpensHome() {
        AppDriver app = new AppDriver();
        app.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        System.out.println(AppDriver.visibleText(app.current()));
        assertTrue(app.runUntilScreen(HomeScreen.class, 20000));
        System.out.println(AppDriver.visibleText(app.current()));
    }
}
