/*
 * Holds the fixed message strings that the ad managers pass to their log helpers to describe each
 * stage of an ad: loading, load failure, showing, impression, click, dismissal and failure to
 * show. The two WARNING strings are logged when load is called while an ad is already held or
 * still loading.
 */
package com.telvivel.modaddon.morph.ads;

public class AdsEvent {
    public static final String FAIL_LOAD = "Fail Load";
    public static final String LOADED = "is Loaded";

    public static final String SHOW_FULL = "SHOW in Fullscreen!";
    public static final String START_LOADING = "Start Loading";
    public static final String IMPRESSION = "Impression";
    public static final String DISMISS = "Dismiss!";
    public static final String CLICK = "Click!";
    public static final String FAIL_SHOW = "Fail Show";
    public static final String FAIL_SHOW_ISNT = "isn't show..";
    public static final String FAIL_NOT_READY = "mobile ads isn't ready";
    public static final String SHOW = "SHOW!";
    public static final String DESTROY_UI = "is Destroy and Remove from ui";
    public static final String WARNING_STILL_LOADING = "BUT IT STILL LOADING...";
    public static final String WARNING_ALREADY_LOADED = "BUT IT ALREADY LOADED";
}
