/*
 * Static settings for the app: storage fetch intervals in seconds for normal and dev mode, a base
 * address, a dev-mode switch, slider timings, a native-ad list index, and log tags with on/off
 * flags.
 */
package com.telvivel.modaddon.morph;

public class Const {

    /**
     * 36000 seconds is ten hours.
     */
    public static final int STORAGE_FETCH_INTERVAL_SECONDS = 36000;
    public static final int DEV_MODE_STORAGE_FETCH_INTERVAL_SECONDS = 10;

    // domain
    public static final String BASE_URL = "https://appmaker.example/";

    public static final Boolean DEV_MODE =  false;

    public static final int SLIDER_RECIPES_INTERVAL_SECONDS = 2;
    public static final int SLIDER_POSTERS_INTERVAL_SECONDS = 1;
    public static final int NATIVE_ADS_LIST_FIRST_INDEX = 1;

    public static class Log {

        public static final String LOG_TAG = "DEV";
        public static final String ADS_LOG_TAG = "ADV";
        public static final Boolean SHOW_CONFIG_VALUES =  false;
        /**
         * Tied to SHOW_CONFIG_VALUES, so both flags switch together.
         */
        public static final Boolean SHOW_EVENTS = SHOW_CONFIG_VALUES;
        public static final Boolean SHOW_ADV = true;

    }
}
