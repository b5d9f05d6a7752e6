/*
 * Collects a chain of screen and action names as nested AppEvent nodes and reports them to
 * AppMetrica as one event. The root holds the screen name and later names nest beneath it.
 * sendAll() sends the root title with the nested text, then drops the children while keeping the
 * root.
 */
package com.telvivel.modaddon.morph.controller;

import com.telvivel.modaddon.morph.util.log.Log;

import io.appmetrica.analytics.AppMetrica;

public class AnalyticsInstance {
    private AppEvent root;

    public void setScreen(String screenName) {
        Log.d("setScreen: " + screenName);
        // Clearing the root first makes the new screen name the root instead of nesting it under
        // the old one.
        root = null;
        addEvent(screenName);
    }

    public AnalyticsInstance(String screenName) {
        addEvent(screenName);
    }

    public AppEvent addEvent(String name) {
        if (root == null) {
            root = AppEvent.create(this, name);
        } else {
            root.addEvent(name);
        }
        return root;
    }

    /**
     * With root "Home" and children a→b the value is {"a":{"b": null}}; with no children it is
     * {Home}.
     */
    public void sendAll() {
        if (root == null || root.getTitle() == null) {
            Log.e("ERRORERRORERROR");
            AppMetrica.reportEvent("ERROR ANALYTICS");
        } else {
            String value = "{" + root.getChildJson() + "}";

            Log.d("Event (" + root.getTitle() + "): " + value);
            AppMetrica.reportEvent(root.getTitle(), value);
            root.clear();
        }
    }

}
