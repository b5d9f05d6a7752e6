package com.telvivel.modaddon.morph.util.log;

/**
 * Each trailing letter names the Log method that creates that type, e.g. WARNING from Log.w.
 */
public enum LogType {
    INFO, // I
    DEBUG, // D
    WARNING, //W
    ERROR, //E
    VERBOSE //V
}
