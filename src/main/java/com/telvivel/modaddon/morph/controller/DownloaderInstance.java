/*
 * Downloads a list of files one after another into the public Downloads folder while a one-second
 * countdown runs beside them, and reports both to the screen as a single progress bar of about 100
 * points. startWork starts the countdown and the first file. Each completed file moves on through
 * checkWork, each tick adds 2 points, and file progress fills the rest, split evenly per file.
 * Success with the output paths is sent once the list is exhausted and the countdown has run out,
 * whichever comes last; a failed download reports an error instead.
 */
package com.telvivel.modaddon.morph.controller;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.ixuea.android.downloader.DownloadService;
import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;
import com.telvivel.modaddon.morph.callback.DownloaderCallback;
import com.telvivel.modaddon.morph.model.InstallInfo;
import com.telvivel.modaddon.morph.model.ModelFile;
import com.telvivel.modaddon.morph.ui.DownloadScreen;
import com.telvivel.modaddon.morph.util.FileUtil;
import com.telvivel.modaddon.morph.util.log.Log;

import java.io.File;
import java.util.ArrayList;

public class DownloaderInstance implements DownloadListener {

    private Context ctx;
    private DownloaderCallback callback;
    /**
     * Starts at -1 so the first checkWork moves it to index 0.
     */
    private int currentFile;
    private int size;
    private DownloadManager downloadManager;
    private ArrayList<ModelFile> files;
    private ArrayList<String> outputs;
    /**
     * Milliseconds left on the countdown; below 1 counts as finished.
     */
    private long maxTimer;
    private int maxPercentsForAllFiles;
    private int maxPercentsForOneFile;
    private int timerStep;
    /**
     * Built without a looper argument, so ticks run on the thread that creates this instance.
     */
    private Handler handler = new Handler();
    private boolean isNativeLoaded = false;
    // Points of the current file's share already added to the bar.
    private int fileShareShown = 0;

    /**
     * True from startWork until the list runs out or a download fails.
     */
    private boolean isDownload = false;

    public boolean isDone() {
        Log.i("isDone:" + isDownload + ", maxTimer:" + maxTimer);
        return !isDownload && maxTimer < 1;
    }

    private void startRunnable() {
        // Each tick reposts itself while time remains: 5000 ms gives five ticks and 10 points,
        // then stopTimer.
        handler.postDelayed(new Runnable() {
            public void run() {
                maxTimer -= 1000;
                callback.onDownloaderProgressUpd(2);
                if (maxTimer > 0)
                    handler.postDelayed(this, 1000);
                else
                    stopTimer();
            }
        }, 1000);
    }

    private void stopRunnable() {
        if (handler != null) {
            // A null token clears every pending tick on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void stopTimer() {
        Log.i("stopTimer");
        maxTimer = 0;
        checkResult();
    }

    private void initTimer() {
        // The cast binds before the multiply. 10000 ms gives 20 points for ticks and 80 for files,
        // so 3 files get 26 each and 2 points are lost to integer division. files must not be
        // empty, since its size is the divisor.
        maxPercentsForAllFiles = 100 - (int) (maxTimer / 1000) * 2;
        maxPercentsForOneFile = maxPercentsForAllFiles / files.size();
    }

    public DownloaderInstance(DownloadScreen ctx, ArrayList<ModelFile> files, long timer) {
        this.outputs = new ArrayList<>();
        this.files = files;
        this.maxTimer = timer;
        this.currentFile = -1;
        this.size = files.size();

        this.ctx = ctx;
        // The screen serves as both context and callback.
        this.callback = ctx;
        this.downloadManager = DownloadService.getDownloadManager(ctx.getApplicationContext());
        initTimer();

        Log.d("init downloader: " + files.size() + ", timer: " + timer);
    }

    public void startWork() {
        startRunnable();
        isDownload = true;
        checkWork();
    }


    public void checkWork() {
        Log.i("chekwork");
        this.currentFile++;
        if (hasNextFile()) {
            download(files.get(currentFile));
        } else {
            isDownload = false;
            // Otherwise the final tick reaches stopTimer, which runs this check.
            if (maxTimer < 1) {
                checkResult();
            }
        }
    }

    private void checkResult() {
        Log.i("checkresult: " + maxTimer + ", " + isDownload);
        if (!isDownload && maxTimer < 1) {
            stopRunnable();
            callback.onDownloaderSuccessAll(InstallInfo.from(outputs));
        }
    }

    private String getTitle() {
        if (size > 1) {
            return "Downloading " + (currentFile + 1) + " of " + size + " files";
        } else {
            return "Downloading";
        }
    }

    private void download(ModelFile file) {
        callback.onDownloaderStatusUpd(getTitle(), file.getName());
        File pathFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileUtil.getFormatName(file.getName()));
        String path = pathFile.getAbsolutePath();
        Log.i(currentFile + " download path: " + file.getPath());
        Log.i(currentFile + " download: " + file.getFile());
        Log.i("to: " + path);

        // Recorded before any download starts, so files already present are still listed.
        this.outputs.add(path);

        DownloadInfo downloadInfo = new DownloadInfo.Builder().setUrl(file.getFile())
                .setPath(path)
                .build();
        downloadInfo.setDownloadListener(this);

        // An existing file is not fetched again. It ends the countdown and counts as completed at
        // once, which moves on to the next file.
        if (pathFile.exists()) {
            Log.e("Файл существует!");
            stopTimer();
            onDownloadSuccess();
        } else {
            Log.d("нету файла!");
            downloadManager.download(downloadInfo);
        }
    }

    @Override
    public void onStart() {
        Log.i("onstart!");
    }

    @Override
    public void onWaited() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onDownloading(long progress, long total) {

        // With total 2,000,000, progress 500,000 and a share of 26, the file is 25% done and share
        // is (int) 6.5 = 6.
        float tempMax = (float) total / 100;
        float tempMaxItem = (float) maxPercentsForOneFile / 100;
        Log.i("DOWNLOADER onDownloading " + progress + "/" + total);
        Log.i("DOWNLOADER onDownloading item max: " + maxPercentsForOneFile);
        Log.i("DOWNLOADER onDownloading percent: " + tempMax);
        Log.i("DOWNLOADER onDownloading percentTrack: " + tempMaxItem);
        // The bar takes steps, so only the increase since the last report is added.
        int share = (int) (progress / tempMax * tempMaxItem);
        callback.onDownloaderProgressUpd(share - fileShareShown);
        fileShareShown = share;

    }

    @Override
    public void onDownloadSuccess() {
        // Adds what is left of the file's share, 26 - 6 = 20 in the example above, so each file
        // totals exactly its share. The counter resets for the next file.
        callback.onDownloaderProgressUpd(maxPercentsForOneFile - fileShareShown);
        fileShareShown = 0;
        checkWork();
    }

    @Override
    public void onDownloadFailed(DownloadException e) {
        // Only the first failure while downloading is reported.
        if (!isDownload) return;
        Log.e(e.getCode() + "/" + e.getMessage());
        callback.onDownloaderError();
        stopRunnable();
        isDownload = false;
        // Zeroing the timer with isDownload false makes isDone true without sending success.
        maxTimer = 0;
    }

    @Override
    public void onRemoved() {

    }

    public void onDestroy() {
        stopRunnable();
    }


    private boolean hasNextFile() {
        return this.size > this.currentFile;
    }

    public void setNativeLoaded(boolean nativeLoaded) {
        this.isNativeLoaded = nativeLoaded;
        if(nativeLoaded) {
            // With a native view loaded, at most 2000 ms remain. Otherwise more than 1000 ms ends
            // the countdown, and 1000 ms or less is kept. Shares set in initTimer are not
            // recomputed.
            if (this.maxTimer > 2000) {
                this.maxTimer = 2000;
            }
        } else {
            if (this.maxTimer > 1000) {
                this.maxTimer = 0;
            }
        }
    }
}
