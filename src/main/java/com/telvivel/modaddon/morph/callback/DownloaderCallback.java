/*
 * Receives a download's progress, status text, failure and final install details as separate
 * notifications.
 */
package com.telvivel.modaddon.morph.callback;

import com.telvivel.modaddon.morph.model.InstallInfo;

public interface DownloaderCallback {

    public void onDownloaderProgressUpd(int progress);

    public void onDownloaderStatusUpd(String filesize, String percent);

    public void onDownloaderError();

    public void onDownloaderSuccessAll(InstallInfo installInfo);
}
