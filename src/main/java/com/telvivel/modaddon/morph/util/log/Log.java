/*
 * Builds a LogMsg from a level, a tag and a body, then picks which Const.Log switch decides its
 * output. Each level has a one-argument overload that defaults the tag to "DEV" and delegates to
 * its two-argument form, which sends the message to checkConfigRules and from there to println.
 */
package com.telvivel.modaddon.morph.util.log;

import com.telvivel.modaddon.morph.Const;

public class Log {

    public static void v(String body) {
        v("DEV", body);
    }

    public static void v(String tag, String body) {
        checkConfigRules(new LogMsg(LogType.VERBOSE, tag, body));
    }

    public static void d(String body) {
        d("DEV", body);
    }

    public static void d(String tag, String body) {
        checkConfigRules(new LogMsg(LogType.DEBUG, tag, body));
    }

    public static void i(String body) {
        i("DEV", body);
    }

    public static void i(String tag, String body) {
        checkConfigRules(new LogMsg(LogType.INFO, tag, body));
    }

    public static void e(String body) {
        e("DEV", body);
    }

    public static void e(String tag, String body) {
        checkConfigRules(new LogMsg(LogType.ERROR, tag, body));
    }

    public static void w(String body) {
        w("DEV", body);
    }

    public static void w(String tag, String body) {
        checkConfigRules(new LogMsg(LogType.WARNING, tag, body));
    }

    /**
     * Rules are tried in order, so an "ADV" tag wins over any body prefix, and a message matching
     * none of them is passed with true.
     */
    private static void checkConfigRules(final LogMsg msg) {
        if (msg.isAds()) {
            println(msg, Const.Log.SHOW_ADV);
        } else if (msg.isStarts("Remote:") || msg.isStarts("MockRemote:")) {
            println(msg, Const.Log.SHOW_CONFIG_VALUES);
        } else if (msg.isStarts("Event")) {
            println(msg, Const.Log.SHOW_EVENTS);
        } else {
            println(msg, true);
        }
    }

    private static void println(final LogMsg msg, boolean isValid) {
        // Output is disabled in this build.
    }

}
