package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.StandInServer;
import com.telvivel.modaddon.morph.controller.CacheInstance;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.model.Suggestion;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** The splash caches the server's list and suggestions and Home shows them; add-on views are reported. */
@RunWith(RobolectricTestRunner.class)
public class ServerDataTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private AppDriver app;

    @Before
    public void startApp() {
        // Each test gets a new driver; only the first goes to Home, because the second launches
        // AddonScreen on its own.
        app = new AppDriver();
    }

    @Test
    public void splashCachesServerDataAndHomeShowsIt() {
        Support.toHome(app);

        List<String> ids = CacheInstance.getData(app.current()).stream().map(Addon::getId).collect(Collectors.toList());
        // List.equals compares position by position, so the cache must keep the server's order.
        assertEquals(List.of("addon-dragons", "map-skyblock", "addon-furniture", "tex-pastel", "addon-ghosts"), ids);
        List<String> suggestions = CacheInstance.getSuggestions(app.current()).stream()
                .map(Suggestion::getName).collect(Collectors.toList());
        assertEquals(List.of("dragon", "furniture", "textures", "obsidian"), suggestions);

        RecyclerView list = app.current().findViewById(R.id.recycler);
        // Rows appear only once the list is laid out, so the test waits for a child before reading
        // it.
        assertTrue(app.runUntil(() -> list.getChildCount() > 0, 5000));
        View first = list.getChildAt(0);
        assertEquals("Dragon Mounts", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        assertEquals("1.17+", ((TextView) first.findViewById(R.id.item_version)).getText().toString());
    }

    @Test
    public void addonScreenReportsAView() {
        // Only id and name are given; the screen must still open and show the name, and the id is
        // the key the view is counted under.
        Addon addon = Addon.from("{\"id\":\"map-skyblock\",\"name\":\"Skyblock Island\"}");
        app.launch(AddonScreen.class, new Intent(RuntimeEnvironment.getApplication(), AddonScreen.class)
                .putExtra("ADDON", addon.getJsonFormat()));

        // Exactly 1: a second report for one opening fails the wait.
        assertTrue(app.runUntil(() -> server.get().views("map-skyblock") == 1, 5000));
        assertTrue(AppDriver.visibleText(app.current()).contains("Skyblock Island"));
    }
}
