/*
 * A singly linked chain of named events that renders itself as nested JSON-like text and can ask
 * its owning AnalyticsInstance to send.
 */
package com.telvivel.modaddon.morph.controller;

import com.google.gson.annotations.Expose;
import com.telvivel.modaddon.morph.util.log.Log;

public class AppEvent {
    @Expose()
    private String title;
    @Expose()
    private AppEvent ev;

    private AnalyticsInstance parent;


    public static AppEvent create(AnalyticsInstance parent, String title) {
        AppEvent event = new AppEvent();
        event.parent = parent;
        event.title = title;
        return event;
    }

    /**
     * Appends at the deepest level, so calling addEvent("a") and then addEvent("b") on an empty
     * node gives node→a→b.
     */
    public AppEvent addEvent(String title) {
        if (ev == null) {
            ev = AppEvent.create(parent, title);
        } else {
            ev.addEvent(title);
        }
        return ev;
    }

    /**
     * Gives only the text below this node; with no child it returns the title itself, unquoted.
     */
    public String getChildJson() {
        return ev != null ? ev.getJson() : title;
    }

    /**
     * Built recursively: a chain a→b renders as "a":{"b": null}.
     */
    public String getJson() {
        if (ev != null) {
            return "\"" + title + "\":{" + ev.getJson() + "}";
        } else {
            return "\"" + title + "\": null";
        }
    }

    /**
     * Delegates to the parent's sendAll, which sends the whole chain from its root, not just this
     * node.
     */
    public void send() {
        if (parent != null) {
            parent.sendAll();
        } else {
            Log.e("no parent! (");
        }
    }

    /**
     * Drops every descendant but keeps this node's title.
     */
    public void clear() {
        this.ev = null;
    }

    public String getTitle() {
        return title;
    }
}
