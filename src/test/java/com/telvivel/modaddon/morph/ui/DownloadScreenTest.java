package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.StandInServer;
import com.telvivel.modaddon.morph.controller.CacheInstance;
import com.telvivel.modaddon.morph.model.Addon;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Downloading an add-on's files into Downloads, the error state and the abort dialog. */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreenTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private AppDriver app;

    /**
     * Runs before each test, so every test starts from a new AppDriver after Support.toHome;
     * download() relies on the cache being filled by then and asserts that the add-on is found.
     */
    @Before
    public void startApp() {
        app = new AppDriver();
        Support.toHome(app);
    }

    @Test
    public void twoFilesAreDownloadedIntoDownloadsAndReported() throws Exception {
        // Must come before download(): the lifecycle callback only sees screens created after it
        // is registered.
        List<String> titles = recordTitles();
        DownloadScreen screen = download("addon-furniture");
        // The install button showing is the sign that the download finished; 20000 is the wait
        // limit passed to runUntil.
        assertTrue(app.runUntil(screen.findViewById(R.id.install_btn)::isShown, 20000));

        // Two files give two progress titles, one per file counted from 1, then the final title;
        // any extra or reordered update fails the list equality.
        assertEquals(List.of("Downloading 1 of 2 files", "Downloading 2 of 2 files", "Downloaded"), titles);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // listFiles gives no fixed order, so the files are sorted by path; "furniture<digits>"
        // comes before "furniture_extra" because a digit sorts before '_'.
        Arrays.sort(files);
        assertEquals(2, files.length);
        // A number is inserted before the extension, so only the pattern is checked.
        assertTrue(files[0].getName().matches("furniture\\d+\\.mcaddon"));
        assertTrue(files[1].getName().matches("furniture_extra\\d+\\.mcpack"));
        // The second file must match the stub file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/api/files/furniture_extra.mcpack").toPath()),
                Files.readAllBytes(files[1].toPath()));
        // The count is waited for rather than asserted outright; expecting 1 after two files means
        // the server counts per add-on, not per file.
        assertTrue(app.runUntil(() -> server.get().downloads("addon-furniture") == 1, 5000));
    }

    @Test
    public void aFileMissingOnTheServerEndsInTheRedErrorState() {
        DownloadScreen screen = download("addon-ghosts");
        TextView title = screen.findViewById(R.id.download_title);

        // Waits for the localized error string, then checks the literal, which ties the test to
        // the English resource.
        assertTrue(app.runUntil(() -> title.getText().toString().equals(screen.getString(R.string.error)), 20000));
        assertEquals("Error", title.getText().toString());
        assertEquals(screen.getColor(R.color.red), title.getCurrentTextColor());
        // Running on for 5000 more shows that the install button does not appear late after an
        // error.
        app.run(5000);
        assertFalse(screen.findViewById(R.id.install_btn).isShown());
        // A failed download reports nothing to the server.
        assertEquals(0, server.get().downloads("addon-ghosts"));
    }

    @Test
    public void backDuringADownloadAsksBeforeLeaving() {
        DownloadScreen screen = download("addon-furniture");

        // Back goes through the dispatcher, so the screen's own back handling runs and shows the
        // dialog instead of finishing.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.findViewById(R.id.dialog).isShown());
        screen.findViewById(R.id.dialog_exit_no).performClick();
        // Gives the dialog time to hide before its state is checked.
        app.run(100);
        assertFalse(screen.findViewById(R.id.dialog).isShown());
        assertFalse(screen.isFinishing());

        screen.getOnBackPressedDispatcher().onBackPressed();
        // The second back reopens the dialog; "yes" finishes the screen without a run, so
        // isFinishing is checked at once.
        screen.findViewById(R.id.dialog_exit_yes).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Opens the download screen as NavController does, with the add-on the splash cached from the server. */
    private DownloadScreen download(String id) {
        // orElse(null) lets assertNotNull fail on an unknown id instead of a
        // NoSuchElementException.
        Addon addon = CacheInstance.getData(app.current()).stream()
                .filter(a -> a.getId().equals(id)).findFirst().orElse(null);
        assertNotNull(addon);
        // The add-on travels as getJsonFormat text under the ADDON extra, the same key other tests
        // decode with Addon.from.
        return app.launch(DownloadScreen.class, new Intent(app.current(), DownloadScreen.class)
                .putExtra("ADDON", addon.getJsonFormat()));
    }

    /**
     * Records each title the next download screen shows, from the end of its onCreate on (tiny
     * local files may all be fetched before launch() returns).
     */
    private List<String> recordTitles() {
        List<String> titles = new ArrayList<>();
        // Registered on the application, so it stays for the rest of the test; only DownloadScreen
        // instances are handled.
        app.current().getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle state) {
                if (activity instanceof DownloadScreen) {
                    TextView title = activity.findViewById(R.id.download_title);
                    // The title already set in onCreate is recorded first, since the watcher only
                    // sees changes made after it is added.
                    titles.add(title.getText().toString());
                    title.addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                        public void onTextChanged(CharSequence s, int start, int before, int count) { }
                        public void afterTextChanged(Editable s) {
                            titles.add(s.toString());
                        }
                    });
                }
            }
            public void onActivityCreated(Activity activity, Bundle state) { }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
        return titles;
    }
}
