package com.telvivel.modaddon.morph.ads.parent;

import com.telvivel.modaddon.morph.util.log.Log;

/**
 * This is the base for ad managers. placementName and placementId prefix every log line and
 * default to empty strings.
 */
public class AdsManager {
    public String placementName = "";
    public String placementId = "";

    public void logInfo(String message) {
        log(message, null, true, true);
    }

    public void logWarning(String message) {
        log(message, null, true, false);
    }

    public void log(String message, String errorMessage) {
        log(message, errorMessage, false, false);
    }

    protected void log(String message) {
        Log.i("ADV", message);
    }

    /**
     * Builds "name(id) message[, error]". isInfo logs at info and wins over isWarning, which
     * logs at warn. Otherwise an error message selects error level, and its absence selects debug.
     */
    private void log(String message, String errorMessage, boolean isWarning, boolean isInfo) {
        String line = placementName + "(" + placementId + ")" + " " + message;

        if (errorMessage != null) line += ", " + errorMessage;

        if (isInfo) {
            Log.i("ADV", line);
        } else if (isWarning){
            Log.w("ADV", line);
        } else {
            if (errorMessage != null) {
                Log.e("ADV", line);
            } else {
                Log.d("ADV", line);
            }
        }
    }

    public String getPlacement() {
        return placementName;
    }
}
