package com.telvivel.modaddon.morph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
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
}
