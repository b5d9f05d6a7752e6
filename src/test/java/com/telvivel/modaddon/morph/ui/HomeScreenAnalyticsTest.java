/*
 * Swaps AppMetrica.reportEvent for a Robolectric shadow that stores each (name, json) pair in a
 * static list. The test then launches Home, clicks search and the dialog's install button, and
 * compares the payloads reported under "Home", in order. valuesOf filters the stored pairs by
 * event name.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The nested event JSON that reaches AppMetrica for screen actions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenAnalyticsTest.ShadowAppMetrica.class)
public class HomeScreenAnalyticsTest {

    @Implements(io.appmetrica.analytics.AppMetrica.class)
    public static class ShadowAppMetrica {
        /**
         * Static, so it outlives a single test and has to be cleared before use.
         */
        static final List<String[]> events = new ArrayList<>();

        @Implementation
        protected static void reportEvent(String name, String json) {
            events.add(new String[]{name, json});
        }
    }

    private static List<String> valuesOf(String name) {
        List<String> values = new ArrayList<>();
        for (String[] event : ShadowAppMetrica.events) {
            // Keeps report order; events under other names are dropped.
            if (event[0].equals(name)) {
                values.add(event[1]);
            }
        }
        return values;
    }

    @Test
    public void homeActionsSendNestedEventsEachClearedAfterSending() {
        // Clears events that an earlier test left in the static list.
        ShadowAppMetrica.events.clear();
        AppDriver app = new AppDriver();
        Activity home = app.launch(HomeScreen.class, new Intent());
        home.findViewById(R.id.btn_search).performClick();
        home.findViewById(R.id.dialog_install_btn).performClick();
        // Expected order: open, resume, then one event per click, each nesting its path as JSON
        // keys down to a null leaf.
        assertEquals(Arrays.asList(
                "{\"Opened\": null}",
                "{\"onResume\": null}",
                "{\"Search\":{\"Click\": null}}",
                "{\"Dialog\":{\"Install\":{\"Click\": null}}}"), valuesOf("Home"));
    }
}
