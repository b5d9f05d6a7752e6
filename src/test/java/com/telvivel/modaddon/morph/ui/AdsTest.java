/*
 * Runs the app's ad paths through AppDriver with remote config defaults set: a launch from splash
 * through start to home that shows an app-open, a native and an interstitial ad; the preloader
 * wall on Home counting down when no ad arrives; and an interstitial that loads again from its
 * dismiss callback. Private state is read, or swapped, through reflection.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.ads.InterViewManager;
import com.telvivel.modaddon.morph.ads.callback.InterstitialAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** A later launch (config defaults set): app-open ad on splash, native ad on Start, interstitial on Next. */
    @Test
    public void appOpenThenNativeThenInterstitialBeforeHome() throws ReflectiveOperationException {
        AppDriver app = new AppDriver();
        app.configDefaults();
        SplashScreen splash = app.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(app.runUntilScreen(StartScreen.class, 10000));
        // Reads splash.controller.appOpenADSView.isShowing by reflection to show the app-open ad
        // was on screen when the splash moved on.
        assertEquals(true, field(field(field(splash, "controller"), "appOpenADSView"), "isShowing"));

        StartScreen start = (StartScreen) app.current();
        // The native ad view's headline reads Test ad only once a native ad has been filled in.
        assertTrue(app.runUntil(() -> "Test ad".equals(Support.adHeadline(start.findViewById(R.id.native_ad_view))), 5000));
        View next = start.findViewById(R.id.next_btn);
        assertTrue(app.runUntil(next::isShown, 5000));
        next.performClick();
        // Straight after the click nothing has been started, so Home is not opened at once; it
        // comes only after the interstitial, as the next line waits for.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(app.runUntilScreen(HomeScreen.class, 5000));
    }

    /**
     * Home brought back in a process whose splash did not run: mobile ads are not initialised, the
     * list ad fails at once and the preloader wall counts its 2000 ms down.
     */
    @Test
    public void preloaderWallCountsDownWhenNoAdComes() {
        AppDriver app = new AppDriver();
        app.configDefaults();
        HomeScreen home = app.launch(HomeScreen.class, new Intent());

        TextView left = home.findViewById(R.id.preloader_wall_text_left);
        // From the 2000 ms timer the wall shows 2 seconds left first, then 1, and hides after
        // about two seconds.
        assertTrue(app.runUntil(() -> left.isShown() && "2 seconds left".contentEquals(left.getText()), 1000));
        assertTrue(app.runUntil(() -> "1 seconds left".contentEquals(left.getText()), 1500));
        assertTrue(app.runUntil(() -> !left.isShown(), 1500));
    }

    /** A listener that loads the next interstitial when one is dismissed gets a new ad to show. */
    @Test
    public void loadCalledOnDismissRequestsTheNextAd() throws ReflectiveOperationException {
        AppDriver app = new AppDriver();
        app.configDefaults();
        HomeScreen home = app.launch(HomeScreen.class, new Intent());
        InterViewManager inter = InterViewManager.create(home, "Test", "test-interstitial");
        int[] loaded = {0};
        // The private callback field is swapped by reflection so the test can count loads and load
        // again on dismiss.
        Field callback = InterViewManager.class.getDeclaredField("interstitialCallback");
        callback.setAccessible(true);
        callback.set(inter, new InterstitialAdCallback() {
            public void onInterstitialLoaded(String placement) { loaded[0]++; }
            public void onInterstitialFailedToLoad(String placement) { }
            public void onInterstitialClicked(String placement) { }
            // Loading from the dismiss callback is what is tested: once the shown ad is dismissed,
            // a second load must follow.
            public void onInterstitialDismissed(String placement) { inter.load(); }
        });
        inter.load();
        assertTrue(app.runUntil(inter::isLoaded, 1000));
        inter.show();
        // The count reaches 2 only if the ad shown was dismissed and the load from the callback
        // then succeeded.
        assertTrue(app.runUntil(() -> loaded[0] == 2, 1000));
        assertTrue(inter.isLoaded());
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the owner's exact class, so a field declared in a
        // superclass would not be found.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
