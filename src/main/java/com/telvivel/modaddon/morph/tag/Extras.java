/*
 * Named string keys in two groups: INTENT_ keys and TAG_INTER_ tags. Each tag value spells out a
 * screen plus an optional dialog or mod-click context. All values are distinct, so any lookup by
 * value maps to exactly one constant.
 */
package com.telvivel.modaddon.morph.tag;

public class Extras {

    /**
     * Only the values count at runtime; renaming a constant is safe, but changing a value breaks
     * any match on the old string.
     */
    public static final String INTENT_INSTALL = "INSTALLINFO";
    public static final String INTENT_ADDON = "ADDON";

    public static final String TAG_INTER_ADDON = "ADDON_SCREEN_INTERSTITIAL";
    public static final String TAG_INTER_ADDON_DIALOG = "ADDON_DIALOG_INTERSTITIAL";
    public static final String TAG_INTER_START = "START_INTERSTITIAL";
    public static final String TAG_INTER_HOWTO = "HOWTO_INTERSTITIAL";
    public static final String TAG_INTER_INSTALL = "INSTALL_INTERSTITIAL";
    public static final String TAG_INTER_DOWNLOAD = "DOWNLOAD_INTERSTITIAL";

    /**
     * Like the tags above, but each adds a dialog or mod-click qualifier to the screen name.
     */
    public static final String TAG_INTER_HOME_DIALOG = "HOME_DIALOG_INTERSTITIAL";
    public static final String TAG_INTER_DOWNLOAD_MOD = "DOWNLOAD_SCREEN_INTERSTITIAL_MOD_CLICK";
    public static final String TAG_INTER_HOME_MOD = "HOME_SCREEN_INTERSTITIAL_MOD_CLICK";
    public static final String TAG_INTER_INSTALL_MOD = "INSTALL_SCREEN_INTERSTITIAL_MOD_CLICK";

}
