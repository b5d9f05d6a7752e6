/*
 * Holds a parsed suggestion list; getSuggestions returns the parsed list when it has entries, else
 * a fresh empty list.
 */
package com.telvivel.modaddon.morph.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class DataSuggestionResponse {

    @SuppressWarnings("unused")
    @Expose
    private ArrayList<Suggestion> data;

    public boolean isCorrect() {
        return data != null && data.size() > 0;
    }

    public ArrayList<Suggestion> getSuggestions() {
        return isCorrect() ? data : new ArrayList<>();
    }
}
