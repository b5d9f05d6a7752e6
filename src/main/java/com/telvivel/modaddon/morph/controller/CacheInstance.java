/*
 * Stores addon and suggestion lists as Gson JSON in the Prefs cache and reads them back. When no
 * addons are saved yet, it falls back to a bundled assets file. getData also keeps the last parsed
 * list in a static field, and getMoreAddons picks three random addons from a fresh read.
 */
package com.telvivel.modaddon.morph.controller;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.model.Suggestion;
import com.telvivel.modaddon.morph.util.AssetsLoader;
import com.telvivel.modaddon.morph.util.Prefs;
import com.telvivel.modaddon.morph.util.log.Log;

import java.util.ArrayList;
import java.util.Collections;

public class CacheInstance {

    private static ArrayList<Addon> instanceAddons;

    public static ArrayList<Suggestion> getSuggestions(Context context) {
        String json = Prefs.fromCache(context, "SUGGEST");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<Suggestion>>() {
        }.getType());
    }

    /**
     * Needs more than three items, so a list of exactly three returns null. Shuffling reorders
     * only the freshly parsed list, so the three picks are random and the saved cache is
     * unchanged.
     */
    public static ArrayList<Addon> getMoreAddons(Context context) {
        ArrayList<Addon> result = null;
        ArrayList<Addon> data = getData(context);
        if (data != null && data.size() > 3) {
            Collections.shuffle(data);
            result = new ArrayList<>();
            result.add(data.get(0));
            result.add(data.get(1));
            result.add(data.get(2));
        }
        return result;
    }

    public static ArrayList<Addon> getData(Context context) {
        String json = Prefs.fromCache(context, "DATA");
        // Nothing is saved under DATA yet, so the bundled localMods.json is parsed instead.
        if (json == null) {
            json = AssetsLoader.getJsonFromAssets(context, "localMods.json");
        }
        Gson gson = new Gson();
        // Reassigned on every call, since each call parses a new list.
        instanceAddons = gson.fromJson(json, new TypeToken<ArrayList<Addon>>() {
        }.getType());
        return instanceAddons;
    }

    public static void saveSuggestions(Context context, ArrayList<Suggestion> suggest) {
        // suggest must be non-null, because its size is read before saving.
        Log.i("SAVE SUGGEST SIZE: " + suggest.size());
        Gson gson = new Gson();
        Prefs.toCache(context, "SUGGEST", gson.toJson(suggest));
    }

    /**
     * Overwrites the previous DATA entry; data must be non-null because its size is logged first.
     */
    public static void saveData(Context context, ArrayList<Addon> data) {
        Log.i("SAVE ADDONS SIZE: " + data.size());
        Gson gson = new Gson();
        Prefs.toCache(context, "DATA", gson.toJson(data));
    }
}
