package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.util.AssetsLoader;

import org.robolectric.RuntimeEnvironment;

/** Shared set-up for the screen tests. */
final class Support {

    private Support() {
    }

    /** An add-on of the bundled list, src/main/assets/localMods.json. */
    static Addon bundledAddon(int index) {
        String json = AssetsLoader.getJsonFromAssets(RuntimeEnvironment.getApplication(), "localMods.json");
        return new Gson().fromJson(json, Addon[].class)[index];
    }

    /** The intent NavController builds for a screen showing this add-on. */
    static Intent addonIntent(Addon addon) {
        return new Intent().putExtra("ADDON", addon.getJsonFormat());
    }

    /** The headline text of the native ad shown in the container, or null when none is shown. */
    static String adHeadline(View container) {
        TextView headline = container == null ? null : container.findViewById(R.id.ad_headline);
        return headline == null ? null : headline.getText().toString();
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
