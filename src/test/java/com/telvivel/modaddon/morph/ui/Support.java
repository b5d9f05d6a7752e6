package com.telvivel.modaddon.morph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.google.gson.Gson;
import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.controller.AdsInstance;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.AssetsLoader;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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
     * Robolectric gives each test a new application but keeps the JVM's static state (across test
     * classes too), so this puts back what a new process starts with: mobile ads not initialised,
     * no shared native-ad manager, no FileProvider roots of an earlier test's storage, and remote
     * config holding either nothing (every flag off, as the first splash reads it) or the defaults
     * of remote_config_defaults.xml (as read once ConfigInstance.init has set them).
     */
    static void newProcess(AppDriver app, boolean configDefaults) {
        setStatic(MpeActivity.class, "nativeManager", null);
        setStatic(AdsInstance.class, "isReady", false);
        setStatic(FileProvider.class, "sCache", new HashMap<>());
        Map<String, Object> defaults = configDefaults
                ? Collections.unmodifiableMap(DefaultsXmlParser.getDefaultsFromXml(
                        RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults))
                : Collections.emptyMap();
        Task<Void> set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        if (!app.runUntil(set::isComplete, 10000)) {
            throw new IllegalStateException("remote config defaults were not set");
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
