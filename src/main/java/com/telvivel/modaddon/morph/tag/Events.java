/*
 * String constants for event and screen labels. Several names share one value: opened and Opened
 * are both "Opened", and dismiss and Dismiss are both "Dismiss". So an event sent under either
 * name can't be told apart by value, and changing one string doesn't change its twin.
 */
package com.telvivel.modaddon.morph.tag;

public class Events {

    /**
     * Kept apart from the SCREEN_ group, which holds screen labels in short capitalised form.
     */
    public static final String AppOpen = "AppOpen";

    public static final String SCREEN_SPLASH = "Splash";
    public static final String SCREEN_START = "Start";
    public static final String SCREEN_HOME = "Home";
    public static final String SCREEN_SEARCH = "Search";
    public static final String SCREEN_ADDON = "Addon";
    public static final String SCREEN_INSTALL = "Install";
    public static final String SCREEN_DOWNLOAD = "Download";
    public static final String SCREEN_HOWTO = "HowTo";
    public static final String SCREEN_MPE = "MPE";

    public static final String LaunchInMinecraft = "LaunchInMinecraft";

    public static final String cancel = "Cancel";

    /**
     * These are outcome labels. FailedToLoad contains spaces and DownloadError differs from its
     * constant name, so compare against the constants, not the names.
     */
    public static final String Loaded = "Loaded";
    public static final String opened = "Opened";
    public static final String FailedToLoad = "Failed to load";
    public static final String Opened = "Opened";
    public static final String Click = "Click";
    public static final String NextBtn = "NextBtn";


    public static final String Search = "Search";

    public static final String Dialog = "Dialog";
    public static final String Confirmed = "Confirmed";
    public static final String Dismiss = "Dismiss";

    public static final String Download = "Download";

    public static final String DownloadError = "Downloading Error";
    public static final String Downloaded = "Downloaded";

    public static final String Install = "Install";
    public static final String InstallDialog = "InstallDialog";
    public static final String OpenInFileManager = "OpenInFileManager";

    public static final String Consent = "Consent";
    /**
     * Unlike most values here, this one is lowercase; string comparisons are case-sensitive.
     */
    public static final String Rate = "rate";
    public static final String RateDialog = "RateDialog";

    public static final String Backpress = "Backpress";

    public static final String Interstitial = "Interstitial";
    public static final String Native  = "Native";

    public static final String Policy = "Policy";

    public static final String Load = "Load";

    public static final String onStop  = "onStop";

    public static final String onResume = "onResume";

    public static final String dismiss = "Dismiss";
    public static final String yes = "Yes";

    /**
     * The value differs from the constant name and carries a Dialog suffix.
     */
    public static final String AbortDownload = "AbortDownloadDialog";
}
