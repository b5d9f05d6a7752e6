/*
 * Single name parsed from a suggestion entry by Gson.
 */
package com.telvivel.modaddon.morph.model;

import com.google.gson.annotations.Expose;

public class Suggestion {

    @SuppressWarnings("unused")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
