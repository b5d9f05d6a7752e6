/*
 * Builds per-screen ad settings from remote configuration keys. Each nested subclass reads the
 * shared ad switches, then its own screen's flags, ad unit ids and timers, all while it is being
 * constructed. Every forX() factory returns a new instance, so its values are whatever
 * ConfigInstance returns at that moment. The is... helpers combine a global switch with a
 * screen-specific one, so either being false turns that ad off, and getInterName gives the label
 * naming which interstitial placement is in use.
 */
package com.telvivel.modaddon.morph.config;

import static com.telvivel.modaddon.morph.controller.ConfigInstance.getBoolean;
import static com.telvivel.modaddon.morph.controller.ConfigInstance.getLong;
import static com.telvivel.modaddon.morph.controller.ConfigInstance.getString;

/**
 * The common fields are initialised in each subclass's construction before the subclass's own
 * fields, so every subclass sees the global switches already filled.
 */
public abstract class Config {

    // COMMON
    public boolean adAppOpen = getBoolean("adAppOpen");
    /**
     * Global interstitial switch; each subclass's isInterstitial() requires it alongside a
     * screen-specific flag.
     */
    public boolean adInterstitial = getBoolean("adInterstitial");
    /**
     * Global native switch; each native check below requires it, so false disables native ads on
     * every screen.
     */
    public boolean adNative = getBoolean("adNative");
    public String adAppOpenId = getString("adAppOpenId");
    public String adInterstitialId = getString("adInterstitialId");

    /**
     * Each factory allocates a fresh instance, so every call re-reads all of its keys through
     * ConfigInstance; hold one result when several checks must see the same values.
     */
    public static Config.Splash forSplash() {
        return new Config.Splash();
    }

    public static Config.Start forStart() {
        return new Config.Start();
    }

    public static Config.Home forHome() {
        return new Config.Home();
    }

    public static Config.Addon forAddon() {
        return new Config.Addon();
    }

    public static Config.HowTo forHowTo() {
        return new Config.HowTo();
    }

    public static Config.Download forDownload() {
        return new Config.Download();
    }

    public static Config.Install forInstall() {
        return new Config.Install();
    }


    public static class Splash extends Config {
        /**
         * Splash-screen timer read as a long from remote config.
         */
        public long timerSplash = getLong("timerSplash");
        private boolean screenStart = getBoolean("screenStart");

        /**
         * True only when the start screen is enabled and a start native ad would show, meaning
         * adNative is on and timerStartPreloader is positive; it builds a Start instance to check
         * this.
         */
        public boolean isScreenStart() {
            return screenStart && Config.forStart().isNative();
        }

        /**
         * True if any of the three global ad types is on; unlike the other checks it ignores
         * screen-specific flags.
         */
        public boolean isGlobalAds() {
            return adNative || adAppOpen || adInterstitial;
        }
    }

    public static class Start extends Config {
        public long timerStartPreloader = getLong("timerStartPreloader");
        // START
        public long timerStartButton = getLong("timerStartButton");
        public String adNativeIdStartScreen = getString("adNativeIdStartScreen");
        public boolean adInterstitialStartScreenNextBtn = getBoolean("adInterstitialStartScreenNextBtn");


        /**
         * A zero or negative preloader timer disables the start native ad even with adNative on;
         * for example, adNative=true with timerStartPreloader=0 gives false.
         */
        public boolean isNative() {
            return adNative && timerStartPreloader > 0;
        }

        /**
         * Both the global interstitial switch and the start-screen next-button flag must be true.
         */
        public boolean isInterstitial() {
            return adInterstitial && adInterstitialStartScreenNextBtn;
        }

        /**
         * Fixed label for the start-screen interstitial placement.
         */
        public String getInterName() {
            return "adInterstitialStart";
        }
    }

    public static class Home extends Config {
        // HOME
        public boolean adNativeHomeScreen = getBoolean("adNativeHomeScreen");
        public String adNativeIdHomeScreen = getString("adNativeIdHomeScreen");
        public long timerHomePreloader = getLong("timerHomePreloader");

        // Interstitial
        public boolean adInterstitialModClick = getBoolean("adInterstitialModClick");
        public boolean adInterstitialHomeScreenDialogInstallClick = getBoolean("adInterstitialHomeScreenDialogInstallClick");

        // HOME DIALOG
        public boolean adNativeHomeScreenDialog = getBoolean("adNativeHomeScreenDialog");
        public String adNativeIdHomeScreenDialog = getString("adNativeIdHomeScreenDialog");
        public long timerHomeScreenDialogInstallButton = getLong("timerHomeScreenDialogInstallButton");
        public long timerHomeScreenDialogPreloader = getLong("timerHomeScreenDialogPreloader");

        /**
         * A native ad on the home screen needs both the global and the home flags.
         */
        public boolean isAds() {
            return adNative && adNativeHomeScreen;
        }

        /**
         * The dialog's native ad has its own flag, independent of the home-screen one.
         */
        public boolean isNativeDialog() {
            return adNative && adNativeHomeScreenDialog;
        }

        public boolean isInterstitial() {
            return adInterstitial && adInterstitialHomeScreenDialogInstallClick;
        }

        /**
         * Timer visibility follows the home native-ad setting exactly.
         */
        public boolean isTimer() {
            return isAds();
        }

        /**
         * The label depends on the dialog flag: with adInterstitialHomeScreenDialogInstallClick
         * true it is "adInterstitialHomeDialog", otherwise "adInterstitialHome". isInterstitial()
         * is false whenever that flag is false.
         */
        public String getInterName() {
            return adInterstitialHomeScreenDialogInstallClick
                    ? "adInterstitialHomeDialog"
                    : "adInterstitialHome";
        }
    }

    public static class Addon extends Config {
        // INTERSTITIAL
        public boolean adInterstitialAddonScreenInstallClick = getBoolean("adInterstitialAddonScreenInstallClick");
        public boolean adInterstitialAddonScreenDialogInstallClick = getBoolean("adInterstitialAddonScreenDialogInstallClick");

        // TIMERS
        public long timerAddonScreenInstallButton = getLong("timerAddonScreenInstallButton");
        public long timerAddonScreenDialogInstallButton = getLong("timerAddonScreenDialogInstallButton");

        public long timerAddonScreenPreloader = getLong("timerAddonScreenPreloader");
        public long timerAddonScreenDialogPreloader = getLong("timerAddonScreenDialogPreloader");

        // ADDON
        public boolean adNativeAddonScreen = getBoolean("adNativeAddonScreen");
        public boolean adNativeAddonScreenDialog = getBoolean("adNativeAddonScreenDialog");
        public boolean adNativeHowToScreen = getBoolean("adNativeHowToScreen");

        public String adNativeIdAddonScreenDialog = getString("adNativeIdAddonScreenDialog");
        public String adNativeIdAddonScreen = getString("adNativeIdAddonScreen");


        /**
         * Both the global and the addon-screen native flags must be true.
         */
        public boolean isNative() {
            return adNative && adNativeAddonScreen;
        }

        public boolean isNativeDialog() {
            return adNative && adNativeAddonScreenDialog;
        }

        /**
         * Keyed to the addon-screen install flag, while getInterName keys off the dialog flag.
         */
        public boolean isInterstitial() {
            return adInterstitial && adInterstitialAddonScreenInstallClick;
        }

        /**
         * Builds a HowTo config and defers to its isNative, which already checks adNative,
         * adNativeHowToScreen and a positive preloader timer.
         */
        public boolean isHowTo() {
            return adNative && forHowTo().isNative();
        }

        /**
         * With adInterstitialAddonScreenDialogInstallClick true this gives
         * "adInterstitialAddonDialog", otherwise "adInterstitialAddon".
         */
        public String getInterName() {
            return adInterstitialAddonScreenDialogInstallClick
                    ? "adInterstitialAddonDialog"
                    : "adInterstitialAddon";
        }
    }

    public static class HowTo extends Config {
        // HOW TO
        public boolean adNativeHowToScreen = getBoolean("adNativeHowToScreen");
        public boolean adInterstitialHowToScreenInstallClick = getBoolean("adInterstitialHowToScreenInstallClick");
        public String adNativeIdHowToScreen = getString("adNativeIdHowToScreen");
        public long timerHowToScreenDownloadButton = getLong("timerHowToScreenDownloadButton");
        public long timerHowToScreenPreloader = getLong("timerHowToScreenPreloader");


        /**
         * All three must hold; for example, both flags true but timerHowToScreenPreloader 0 gives
         * false.
         */
        public boolean isNative() {
            return adNative && adNativeHowToScreen && timerHowToScreenPreloader > 0;
        }

        /**
         * Requires the global switch and the how-to install-click flag.
         */
        public boolean isInterstitial() {
            return adInterstitial && adInterstitialHowToScreenInstallClick;
        }

        public String getInterName() {
            return "adInterstitialHowTo";
        }
    }

    public static class Download extends Config {
        // DOWNLOAD
        public boolean adNativeDownloadScreen = getBoolean("adNativeDownloadScreen");
        public boolean adInterstitialDownloadScreenInstallClick = getBoolean("adInterstitialDownloadScreenInstallClick");
        public String adNativeIdDownloadScreen = getString("adNativeIdDownloadScreen");
        public long timerDownloadScreen = getLong("timerDownloadScreen");
        public long timerDownloadScreenInstallButton = getLong("timerDownloadScreenInstallButton");
        public long timerDownloadScreenPreloader = getLong("timerDownloadScreenPreloader");

        /**
         * Both the global and the download-screen native flags must be true; no timer is checked
         * here.
         */
        public boolean isNative() {
            return adNative && adNativeDownloadScreen;
        }

        /**
         * Requires the global switch and the download install-click flag.
         */
        public boolean isInterstitial() {
            return adInterstitial && adInterstitialDownloadScreenInstallClick;
        }

        public String getInterName() {
            return "adInterstitialDownload";
        }
    }

    public static class Install extends Config {
        // INSTALL
        public String adNativeIdInstallScreen = getString("adNativeIdInstallScreen");
        public String adNativeIdInstallScreenDialog = getString("adNativeIdInstallScreenDialog");
        public boolean adNativeInstallScreen = getBoolean("adNativeInstallScreen");
        public boolean adNativeInstallScreenDialog = getBoolean("adNativeInstallScreenDialog");
        public boolean adInterstitialInstallScreenModClick = getBoolean("adInterstitialInstallScreenModClick");
        public boolean adInterstitialModClick = getBoolean("adInterstitialModClick");
        public long timerInstallScreenDialogButton = getLong("timerInstallScreenDialogButton");
        public long timerInstallScreenDialogPreloader = getLong("timerInstallScreenDialogPreloader");
        public long timerInstallScreenPreloader = getLong("timerInstallScreenPreloader");

        /**
         * The install screen and its dialog have separate native flags and ad unit ids.
         */
        public boolean isNative() {
            return adNative && adNativeInstallScreen;
        }

        public boolean isNativeDialog() {
            return adNative && adNativeInstallScreenDialog;
        }

        /**
         * Needs three flags: the global interstitial switch, the shared mod-click key and the
         * install-screen one; any false disables it.
         */
        public boolean isInterstitial() {
            return adInterstitial && adInterstitialModClick && adInterstitialInstallScreenModClick;
        }

        public String getInterName() {
            return "adInterstitialModClick";
        }
    }
}
