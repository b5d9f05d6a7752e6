/*
 * Drives DownloaderInstance against the test API server with a Probe in place of the download
 * screen, recording progress steps, status titles and success calls. The first test checks that
 * files are announced in turn, that success waits for the timer, that the steps add up to exactly
 * 100, and where the files are saved. The second fills every file name the downloader may pick and
 * checks that the download still ends, with a single success.
 */
package com.telvivel.modaddon.morph.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.StandInServer;
import com.telvivel.modaddon.morph.model.InstallInfo;
import com.telvivel.modaddon.morph.model.ModelFile;
import com.telvivel.modaddon.morph.ui.DownloadScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloaderInstanceTest {

    /** Records what the downloader reports instead of drawing it. */
    public static class Probe extends DownloadScreen {
        /**
         * Each progress value reported, in order, so the test can count ticks and sum the steps.
         */
        final List<Integer> steps = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        /**
         * The last result passed to the success callback; null until success comes.
         */
        InstallInfo done;
        /**
         * Counts success calls so that a repeated report would show.
         */
        int successes;

        @Override
        public Context getApplicationContext() {
            // Created with new rather than launched, the Probe has no base context, so this hands
            // the downloader the application instead.
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onDownloaderProgressUpd(int percent) {
            steps.add(percent);
        }

        @Override
        public void onDownloaderStatusUpd(String title, String status) {
            titles.add(title + " | " + status);
        }

        @Override
        public void onDownloaderError() {
            titles.add("error");
        }

        @Override
        public void onDownloaderSuccessAll(InstallInfo installInfo) {
            done = installInfo;
            successes++;
        }
    }

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void filesInTurnThenSuccessWhenTimerEndsWithSharesOfTheLine() {
        // The driver is needed to run the main looper and the clock while the download proceeds.
        AppDriver app = new AppDriver();
        ArrayList<ModelFile> files = new ArrayList<>();
        for (String name : new String[]{"furniture.mcaddon", "furniture_extra.mcpack"}) {
            // Each file points at the files/ route of the test server under its own name.
            files.add(new Gson().fromJson("{\"name\":\"" + name + "\",\"path\":\"" + server.get().baseUrl()
                    + "files/" + name + "\"}", ModelFile.class));
        }
        Probe probe = new Probe();
        // 3000 ms: three 2-point ticks; the two files share the other 94 points, 47 each.
        DownloaderInstance downloader = new DownloaderInstance(probe, files, 3000);
        downloader.startWork();
        // Half the 3000 ms timer has passed: both files have been announced, first to second, yet
        // success is still held back.
        app.run(1500);
        assertEquals(List.of("Downloading 1 of 2 files | furniture.mcaddon",
                "Downloading 2 of 2 files | furniture_extra.mcpack"), probe.titles);
        assertNull(probe.done);
        // Success comes only once the timer has run out, well within the extra 5000 ms.
        assertTrue(app.runUntil(() -> probe.done != null, 5000));
        // Three 2-point ticks: 3 × 2 + 47 + 47 = 100.
        assertEquals(probe.steps.toString(), 3, Collections.frequency(probe.steps, 2));
        // Each file's steps add up to its share, so the files and the ticks fill the line exactly.
        assertEquals(probe.steps.toString(), 100, probe.steps.stream().mapToInt(Integer::intValue).sum());
        assertTrue(downloader.isDone());

        // The saved files are expected directly in the public Downloads folder.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(2, probe.done.getFiles().size());
        for (int i = 0; i < 2; i++) {
            File file = new File(probe.done.getFiles().get(i));
            assertEquals(downloads, file.getParentFile());
            // Each saved name keeps the base name and extension of its file with a number put
            // before the extension.
            assertTrue(file.getName().matches(i == 0 ? "furniture\\d+\\.mcaddon" : "furniture_extra\\d+\\.mcpack"));
            assertTrue(file.isFile());
        }
        // Half of a file is half of its 47-point share.
        downloader.onDownloading(500, 1000);
        // 47 × 500 / 1000 is 23.5, and the expected 23 shows the share is rounded down.
        assertEquals(23, (int) probe.steps.get(probe.steps.size() - 1));
    }

    /** Files kept from an earlier download are not fetched again, and success is reported once. */
    @Test
    public void filesAlreadyThereEndAtOnceWithOneSuccess() throws java.io.IOException {
        AppDriver app = new AppDriver();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The Downloads folder may not exist yet, and the placeholder files need it.
        downloads.mkdirs();
        ArrayList<ModelFile> files = new ArrayList<>();
        for (String name : new String[]{"kept", "kept_extra"}) {
            // Every name the downloader may pick (1..199 before the extension) is already there.
            for (int i = 1; i <= 199; i++) {
                // Empty files under every candidate name make each file count as already there.
                new File(downloads, name + i + ".mcpack").createNewFile();
            }
            files.add(new Gson().fromJson("{\"name\":\"" + name + ".mcpack\",\"path\":\"" + server.get().baseUrl()
                    + "files/none\"}", ModelFile.class));
        }
        Probe probe = new Probe();
        DownloaderInstance downloader = new DownloaderInstance(probe, files, 3000);
        downloader.startWork();
        // 4000 ms runs past the 3000 ms timer, so success should have come by now; counting it
        // catches a second report.
        app.run(4000);
        assertEquals(1, probe.successes);
        // Both files are still listed in the result although none was fetched.
        assertEquals(2, probe.done.getFiles().size());
        assertTrue(downloader.isDone());
    }
}
