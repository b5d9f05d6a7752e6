/*
 * Config key names, each value matching its constant name except AD_APPOPEN. MockConfig compares
 * incoming keys with these by equals, so a value must match exactly, case included. The constants
 * fall into groups: screen, interstitial flags, native ad ids, native flags, app-open, retry
 * settings, and timers. The grouping is by naming only; nothing here ties a key to a value type
 * apart from what MockConfig reads.
 */
package com.telvivel.modaddon.morph.tag;

public class Keys {

    public static final String screenStart = "screenStart";

    /**
     * MockConfig reads this key and four of the keys below through getBoolean, forcing true or
     * false for each. The other interstitial keys fall back to the caller's default.
     */
    public static final String adInterstitial = "adInterstitial";
    public static final String adInterstitialStartScreenNextBtn = "adInterstitialStartScreenNextBtn";
    public static final String adInterstitialHowToScreenInstallClick = "adInterstitialHowToScreenInstallClick";
    public static final String adInterstitialAddonScreenDialogInstallClick = "adInterstitialAddonScreenDialogInstallClick";
    public static final String adInterstitialAddonScreenInstallClick = "adInterstitialAddonScreenInstallClick";
    public static final String adInterstitialDownloadScreenInstallClick = "adInterstitialDownloadScreenInstallClick";
    public static final String adInterstitialModClick = "adInterstitialModClick";
    public static final String adInterstitialHomeScreenDialogInstallClick = "adInterstitialHomeScreenDialogInstallClick";
    public static final String adInterstitialInstallScreenModClick = "adInterstitialInstallScreenModClick";

    /**
     * Names with an Id part form their own set and are not checked by MockConfig.
     */
    public static final String adInterstitialId = "adInterstitialId";

    /**
     * Dialog-context native id keys come first, then the per-screen ones, with one key for each
     * screen named in Events.
     */
    public static final String adNativeIdInstallScreenDialog = "adNativeIdInstallScreenDialog";
    public static final String adNativeIdHomeScreenDialog = "adNativeIdHomeScreenDialog";
    public static final String adNativeIdAddonScreenDialog = "adNativeIdAddonScreenDialog";

    public static final String adNativeIdHowToScreen = "adNativeIdHowToScreen";
    public static final String adNativeIdStartScreen = "adNativeIdStartScreen";
    public static final String adNativeIdHomeScreen = "adNativeIdHomeScreen";
    public static final String adNativeIdAddonScreen = "adNativeIdAddonScreen";
    public static final String adNativeIdInstallScreen = "adNativeIdInstallScreen";
    public static final String adNativeIdDownloadScreen = "adNativeIdDownloadScreen";

    /**
     * These mirror the adNativeId keys without the Id part; the two sets differ in value, so they
     * never match each other.
     */
    public static final String adNativeAddonScreenDialog = "adNativeAddonScreenDialog";
    public static final String adNativeHomeScreenDialog = "adNativeHomeScreenDialog";
    public static final String adNativeInstallScreenDialog = "adNativeInstallScreenDialog";

    public static final String adNative = "adNative";
    public static final String adNativeHomeScreen = "adNativeHomeScreen";
    public static final String adNativeAddonScreen = "adNativeAddonScreen";
    public static final String adNativeInstallScreen = "adNativeInstallScreen";
    public static final String adNativeDownloadScreen = "adNativeDownloadScreen";
    public static final String adNativeHowToScreen = "adNativeHowToScreen";

    /**
     * AD_APPOPEN and adAppOpen hold the same string, so either constant matches the same config
     * entry.
     */
    public static final String AD_APPOPEN = "adAppOpen";
    public static final String adAppOpen = "adAppOpen";
    public static final String adAppOpenId = "adAppOpenId";

    /**
     * Retry keys are a pair; neither has an override in MockConfig, so reads return the caller's
     * default.
     */
    public static final String adRetryInterval = "adRetryInterval";
    public static final String adRetryMaxCounts = "adRetryMaxCounts";

    /**
     * Timer keys; MockConfig reads timerStartPreloader and timerHowToScreenPreloader through
     * getLong and resolves both to 0. Every other timer key returns the caller's default there.
     */
    public static final String timerSplash = "timerSplash";
    public static final String timerStartPreloader = "timerStartPreloader";
    public static final String timerStartButton = "timerStartButton";
    public static final String timerHomePreloader = "timerHomePreloader";
    public static final String timerAddonScreenDialogPreloader = "timerAddonScreenDialogPreloader";
    public static final String timerAddonScreenPreloader = "timerAddonScreenPreloader";
    public static final String timerDownloadScreen = "timerDownloadScreen";
    public static final String timerDownloadScreenPreloader = "timerDownloadScreenPreloader";
    public static final String timerDownloadScreenInstallButton = "timerDownloadScreenInstallButton";
    public static final String timerInstallScreenDialogPreloader = "timerInstallScreenDialogPreloader";
    public static final String timerInstallScreenPreloader = "timerInstallScreenPreloader";
    public static final String timerInstallScreenDialogButton = "timerInstallScreenDialogButton";
    public static final String timerAddonScreenInstallButton = "timerAddonScreenInstallButton";
    public static final String timerHowToScreenPreloader = "timerHowToScreenPreloader";
    public static final String timerHowToScreenDownloadButton = "timerHowToScreenDownloadButton";
    public static final String timerHomeScreenDialogPreloader = "timerHomeScreenDialogPreloader";
    public static final String timerAddonScreenDialogInstallButton = "timerAddonScreenDialogInstallButton";
    /**
     * This last timer key follows the screen, dialog, then element naming used across this group.
     */
    public static final String timerHomeScreenDialogInstallButton = "timerHomeScreenDialogInstallButton";

}
