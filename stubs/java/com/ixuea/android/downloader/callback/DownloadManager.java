/* Stand-in for the ixuea Android Downloader interface DownloadManager, as this app calls it; not the real library. */
package com.ixuea.android.downloader.callback;

import com.ixuea.android.downloader.domain.DownloadInfo;

public interface DownloadManager {

    void download(DownloadInfo downloadInfo);
}
