package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.StandInServer;
import com.telvivel.modaddon.morph.model.Addon;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search by suggestion, button and IME action against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private AppDriver app;
    private SearchScreen search;

    @Before
    public void openSearch() {
        app = new AppDriver();
        Support.toHome(app);
        // Reached through Home's search button rather than a direct launch, so the screen opens
        // the way the app opens it.
        app.current().findViewById(R.id.btn_search).performClick();
        assertTrue(app.runUntilScreen(SearchScreen.class, 5000));
        search = (SearchScreen) app.current();
    }

    @Test
    public void tappedSuggestionSearchesDescriptionsAndResultOpensAddon() {
        // Only laid-out children are searched, so the suggestion must already be shown; otherwise
        // the AssertionError lists the visible text.
        View obsidian = suggestion("obsidian");
        obsidian.performClick();
        assertEquals("obsidian", field().getText().toString());
        // The test expects "obsidian" to match Pastel Textures through its description, while
        // Dragon Mounts must not appear.
        assertTrue(app.runUntil(() -> shown().contains("Pastel Textures"), 10000));
        assertFalse(shown().contains("Dragon Mounts"));

        tapRow("Pastel Textures");
        View install = search.findViewById(R.id.dialog_install_btn);
        assertTrue(app.runUntil(install::isShown, 10000));
        // A result tap goes through the same install dialog as Home before the add-on opens.
        install.performClick();
        assertTrue(app.runUntilScreen(AddonScreen.class, 10000));
        assertEquals("tex-pastel", Addon.from(app.current().getIntent().getStringExtra("ADDON")).getId());
    }

    @Test
    public void searchButtonFindsByNameAndImeActionReportsNothing() {
        field().setText("dragon");
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(app.runUntil(() -> shown().contains("Dragon Mounts"), 10000));

        field().setText("zebra");
        // Sends the search action straight to the field, with no keyboard involved.
        field().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match shows the "nothing" string, and the earlier result must be gone.
        assertTrue(app.runUntil(() -> shown().contains(search.getString(R.string.nothing)), 10000));
        assertFalse(shown().contains("Dragon Mounts"));
    }

    @Test
    public void emptyQuerySendsNothingAndAFailedSearchReportsNoConnection() {
        // With the server stopped, an empty query must leave both the progress view and the
        // "nothing" message hidden after 3000 of running.
        server.get().stop();
        search.findViewById(R.id.btn_search).performClick();
        app.run(3000);
        assertFalse(search.findViewById(R.id.progress).isShown());
        assertFalse(search.findViewById(R.id.nothing).isShown());

        field().setText("dragon");
        // A real query now fails against the stopped server and must report no connection.
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(app.runUntil(() -> shown().contains(search.getString(R.string.no_connection)), 10000));
    }

    private String shown() {
        return AppDriver.visibleText(search);
    }

    private EditText field() {
        return search.findViewById(R.id.search_form);
    }

    private View suggestion(String name) {
        RecyclerView list = search.findViewById(R.id.recycler_suggests);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Suggestion rows are cast directly to TextView.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no suggestion " + name + " in:\n" + shown());
    }

    private void tapRow(String name) {
        RecyclerView list = search.findViewById(R.id.recycler_data);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_title);
            // Children without item_title are skipped instead of throwing.
            if (title != null && title.getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail("no row " + name);
    }
}
