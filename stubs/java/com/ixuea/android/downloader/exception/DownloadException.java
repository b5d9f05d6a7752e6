/* Stand-in for the ixuea Android Downloader class DownloadException, as this app calls it; not the real library. */
package com.ixuea.android.downloader.exception;

/** code: the HTTP status of a refused download, or -1 for an I/O failure. */
public class DownloadException extends Exception {

    private final int code;

    public DownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
