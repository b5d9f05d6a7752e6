/*
 * Drives the start screen under Robolectric. The first test covers the policy link out and back,
 * then Next, which records acceptance and moves to Home. The second shows that a policy accepted
 * beforehand takes the screen to Home with no click.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start without ads (config off), so no preloader stands before the button. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void policyLinkOpensPolicyAndNextRecordsAcceptanceAndOpensHome() {
        AppDriver app = new AppDriver();
        StartScreen start = app.launch(StartScreen.class, new Intent());

        start.findViewById(R.id.policy).performClick();
        assertTrue(app.runUntilScreen(PolicyScreen.class, 2000));
        app.current().onBackPressed();
        assertTrue(app.runUntilScreen(StartScreen.class, 2000));

        assertTrue(start.findViewById(R.id.next_btn).isShown());
        start.findViewById(R.id.next_btn).performClick();
        // The check runs right after the click, before the looper is idled, so the test expects
        // acceptance to be stored during the click itself and not on a later looper task.
        assertFalse(Prefs.isNotPolicy(start));
        assertTrue(app.runUntilScreen(HomeScreen.class, 2000));
    }

    @Test
    public void acceptedPolicyMovesOnByItself() {
        AppDriver app = new AppDriver();
        // Storing the acceptance before launch is what lets the screen move on without any click.
        Prefs.setPolicyCheck(RuntimeEnvironment.getApplication());

        app.launch(StartScreen.class, new Intent());
        assertTrue(app.runUntilScreen(HomeScreen.class, 2000));
    }
}
