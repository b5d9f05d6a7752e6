/* Stand-in for the ixuea Android Downloader class DownloadService, as this app calls it; not the real library. */
package com.ixuea.android.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService {

    private static DownloadManager downloadManager;

    private DownloadService() {
    }

    /**
     * Unlike the library, which offers multi-threaded downloads that can resume after a break,
     * this stub makes one plain GET per download on its own thread, with no pause or resume.
     */
    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            downloadManager = new HttpDownloadManager();
        }
        return downloadManager;
    }

    /**
     * Fetches each download's URL into its path on a worker thread, reporting through its
     * listener on the main looper.
     */
    private static class HttpDownloadManager implements DownloadManager {

        @Override
        public void download(DownloadInfo info) {
            Handler main = new Handler(Looper.getMainLooper());
            DownloadListener listener = info.getDownloadListener();
            main.post(listener::onStart);
            new Thread(() -> fetch(info, listener, main), "download").start();
        }

        private void fetch(DownloadInfo info, DownloadListener listener, Handler main) {
            File file = new File(info.getPath());
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                int status = connection.getResponseCode();
                if (status >= 400) {
                    DownloadException e = new DownloadException(status,
                            "HTTP " + status + " for " + info.getUrl());
                    main.post(() -> listener.onDownloadFailed(e));
                    return;
                }
                long size = connection.getContentLengthLong();
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long progress = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        progress += n;
                        long soFar = progress;
                        main.post(() -> listener.onDownloading(soFar, size));
                    }
                }
                main.post(listener::onDownloadSuccess);
            } catch (IOException e) {
                // A partly written file would look complete to the next run.
                file.delete();
                DownloadException failure = new DownloadException(-1, e.toString());
                main.post(() -> listener.onDownloadFailed(failure));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
