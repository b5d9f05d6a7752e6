/*
 * Holds one log record's level, tag and body, with predicates that Log uses to choose how to route
 * it.
 */
package com.telvivel.modaddon.morph.util.log;

public class LogMsg {

    public LogType type;
    public String tag;
    public String body;

    public LogMsg(LogType type, String tag, String body) {
        this.type = type;
        this.tag = tag;
        this.body = body;
    }

    /**
     * Case-sensitive prefix test, where a null body gives false rather than throwing.
     */
    public boolean isStarts(String text) {
        return body != null && body.startsWith(text);
    }

    /**
     * A null tag throws NullPointerException here, since equals is called on it.
     */
    public boolean isAds() {
        return tag.equals("ADV");
    }

    public boolean isTypeInfo() {
        return type == LogType.INFO;
    }

    public boolean isTypeDebug() {
        return type == LogType.DEBUG;
    }

    public boolean isTypeWarning() {
        return type == LogType.WARNING;
    }

    public boolean isTypeError() {
        return type == LogType.ERROR;
    }


    public boolean isTypeVerbose() {
        return type == LogType.VERBOSE;
    }
}
