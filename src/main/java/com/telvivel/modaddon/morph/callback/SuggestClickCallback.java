/*
 * Passes the chosen suggestion's request text to a click handler.
 */
package com.telvivel.modaddon.morph.callback;

public interface SuggestClickCallback {
    public void onSuggest(String request);
}
