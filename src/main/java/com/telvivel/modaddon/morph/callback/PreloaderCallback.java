/*
 * Signals when a preloader starts and ends, with a retry flag.
 */
package com.telvivel.modaddon.morph.callback;

public interface PreloaderCallback {

    public void onStartPreloader();

    public void onEndPreloader(boolean isNeedRetry);
}
