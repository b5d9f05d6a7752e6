/*
 * Top-level Gson shape for an addon list: the "data" array is exposed only through getAddons,
 * which never returns null.
 */
package com.telvivel.modaddon.morph.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataAddonsResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<Addon> data;

    public boolean isCorrect() {
        return data != null && !data.isEmpty();
    }

    /**
     * Hands back the parsed list itself when non-empty, otherwise a new empty list.
     */
    public ArrayList<Addon> getAddons() {
        return isCorrect() ? data : new ArrayList<>();
    }
}
