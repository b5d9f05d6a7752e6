package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.model.Addon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Offline first launch: the bundled list with ad rows; a tap goes through the dialog ad. */
    @Test
    public void bundledListWithAdRowsOpensAddonThroughNativeDialog() {
        AppDriver app = new AppDriver();
        app.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(app.runUntilScreen(HomeScreen.class, 10000));
        HomeScreen home = (HomeScreen) app.current();
        RecyclerView list = home.findViewById(R.id.recycler);

        // 4 bundled add-ons with ad rows before the 2nd and 4th: A0, ad, A1, A2, ad, A3
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleText(home).contains("Dragon Mounts\n"));
        assertTrue(AppDriver.visibleText(home).contains("1.17+\n"));
        assertTrue(app.runUntil(() -> "Test ad".equals(Support.adHeadline(row(list, 1))), 5000));

        row(list, 0).performClick();
        assertTrue(app.runUntil(() -> "Test ad".equals(Support.adHeadline(home.findViewById(R.id.dialog))), 5000));
        View install = home.findViewById(R.id.dialog_install_btn);
        assertTrue(app.runUntil(install::isShown, 5000));
        install.performClick();
        // the loaded interstitial is shown first; the add-on screen opens when it is dismissed
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(app.runUntilScreen(AddonScreen.class, 5000));
        assertEquals("Dragon Mounts", Addon.from(app.current().getIntent().getStringExtra("ADDON")).getName());
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
