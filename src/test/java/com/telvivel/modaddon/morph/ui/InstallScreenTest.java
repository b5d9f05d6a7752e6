/*
 * Opens InstallScreen after Support.toHome with the first cached add-on and an InstallInfo naming
 * a file in Downloads, then waits for the open-files button. install() taps an action button, then
 * the install dialog's confirm button, and returns the newest intent in app.external. One test
 * checks the intents for the file manager and for launching the game. The other taps the last
 * laid-out more-add-ons row whose title differs from the current add-on and expects AddonScreen to
 * open with that add-on.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.StandInServer;
import com.telvivel.modaddon.morph.controller.CacheInstance;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.model.InstallInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The install actions through the install dialog, and "more add-ons". */
@RunWith(RobolectricTestRunner.class)
public class InstallScreenTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private AppDriver app;
    private Addon addon;
    private File file;
    private InstallScreen screen;

    @Before
    public void openInstallScreen() {
        app = new AppDriver();
        Support.toHome(app);
        addon = CacheInstance.getData(app.current()).get(0);
        // The file is never written; the intents only carry its path and name.
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "dragons42.mcaddon");
        InstallInfo info = InstallInfo.from(new ArrayList<>(List.of(file.getAbsolutePath())));
        screen = app.launch(InstallScreen.class, new Intent(app.current(), InstallScreen.class)
                .putExtra("ADDON", addon.getJsonFormat()).putExtra("INSTALLINFO", info.getJsonFormat()));
        // Waiting for this button means each test starts with the install screen ready for taps.
        assertTrue(app.runUntil(screen.findViewById(R.id.openfm_btn)::isShown, 10000));
    }

    @Test
    public void installActionsStartTheirIntentsThroughTheDialog() {
        // Opening files goes through a chooser that wraps the system view-downloads intent.
        Intent chooser = install(R.id.openfm_btn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent downloads = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, downloads.getAction());

        // The launch intent targets the game's package with a content URI from the app's provider
        // authority, whose last segment is the file name, dragons42.mcaddon.
        Intent view = install(R.id.launchmpe_btn);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.mojang.minecraftpe", view.getPackage());
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.telvivel.modaddon.morph.provider", uri.getAuthority());
        assertEquals(file.getName(), uri.getLastPathSegment());
    }

    @Test
    public void moreAddonsOpenAnotherAddon() {
        RecyclerView more = screen.findViewById(R.id.more_addons);
        // The adapter must hold three rows; the loop below only sees rows that are laid out as
        // children.
        assertEquals(3, more.getAdapter().getItemCount());
        assertTrue(app.runUntil(() -> more.getChildCount() > 1, 5000));
        View other = null;
        // Keeps the last child whose title differs from the current add-on; if none differs, other
        // stays null and the lookup below throws NullPointerException.
        for (int i = 0; i < more.getChildCount(); i++) {
            TextView title = more.getChildAt(i).findViewById(R.id.item_title);
            if (!title.getText().toString().equals(addon.getName())) {
                other = more.getChildAt(i);
            }
        }
        String name = ((TextView) other.findViewById(R.id.item_title)).getText().toString();
        other.performClick();

        assertTrue(app.runUntilScreen(AddonScreen.class, 10000));
        Addon opened = Addon.from(app.current().getIntent().getStringExtra("ADDON"));
        assertEquals(name, opened.getName());
        // A matching name plus a different id confirms that another add-on opened.
        assertNotEquals(addon.getId(), opened.getId());
    }

    /** Taps an install button, then the install dialog's button; gives the intent sent to another app. */
    private Intent install(int button) {
        // The size is taken before the tap, so the wait below looks for a new intent and not one
        // sent by an earlier install().
        int sent = app.external.size();
        screen.findViewById(button).performClick();
        View confirm = screen.findViewById(R.id.dialog_install_btn);
        assertTrue(app.runUntil(confirm::isShown, 10000));
        confirm.performClick();
        assertTrue(app.runUntil(() -> app.external.size() > sent, 5000));
        // The newest intent is the last one added.
        return app.external.get(app.external.size() - 1);
    }
}
