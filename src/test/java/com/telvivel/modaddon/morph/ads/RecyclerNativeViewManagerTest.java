/*
 * Checks where RecyclerNativeViewManager.getList puts NativeAddonAd rows among add-ons when
 * enabled, and that it hands back the very list it was given when disabled.
 */
package com.telvivel.modaddon.morph.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telvivel.modaddon.morph.Const;
import com.telvivel.modaddon.morph.adapter.NativeAddonAd;
import com.telvivel.modaddon.morph.model.Addon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerNativeViewManagerTest {

    /** The list as names: "a0".. for add-ons, "AD" for ad rows. */
    private static List<String> rows(RecyclerNativeViewManager manager, int count) {
        // Each add-on is parsed from JSON that holds only an id, enough to name the row.
        ArrayList<Addon> addons = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            addons.add(Addon.from("{\"id\":\"a" + i + "\"}"));
        }
        List<String> out = new ArrayList<>();
        for (Addon row : manager.getList(addons)) {
            out.add(row instanceof NativeAddonAd ? "AD" : row.getId());
        }
        return out;
    }

    @Test
    public void adRowsGoBeforeItemsOneThreeSixTen() {
        RecyclerNativeViewManager manager = new RecyclerNativeViewManager();
        manager.isEnabled = true;
        // With 11 add-ons the ads follow the 1st, 3rd, 6th and 10th items, so the runs of items
        // between ads grow by one each time: 1, 2, 3, 4.
        List<String> list = rows(manager, 11);
        assertEquals(List.of("a0", "AD", "a1", "a2", "AD", "a3", "a4", "a5", "AD", "a6", "a7", "a8", "a9",
                "AD", "a10"), list);
        // The first ad row sits at index 1, which has to match the constant the app uses for it.
        assertEquals(Const.NATIVE_ADS_LIST_FIRST_INDEX, list.indexOf("AD"));
        // A single add-on still gets an ad after it, while an empty list gets no ad at all.
        assertEquals(List.of("a0", "AD"), rows(manager, 1));
        assertEquals(List.of(), rows(manager, 0));

        manager.isEnabled = false;
        ArrayList<Addon> plain = new ArrayList<>();
        // assertSame checks that the same instance comes back, not just an equal list.
        assertSame(plain, manager.getList(plain));
    }
}
