/*
 * Checks CacheInstance against the add-on data bundled with the app: four distinct add-ons,
 * getMoreAddons picking three distinct ones of them, and null from getMoreAddons once the saved
 * data holds only three.
 */
package com.telvivel.modaddon.morph.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telvivel.modaddon.morph.model.Addon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CacheInstanceTest {

    /**
     * Gathering ids into a set makes the size checks count distinct add-ons, so a repeated pick
     * would show up as a smaller set.
     */
    private static Set<String> ids(ArrayList<Addon> addons) {
        Set<String> ids = new HashSet<>();
        for (Addon addon : addons) {
            ids.add(addon.getId());
        }
        return ids;
    }

    @Test
    public void moreAddonsAreThreeDistinctOnlyWhenMoreThanThree() {
        Context context = RuntimeEnvironment.getApplication();
        Set<String> bundled = ids(CacheInstance.getData(context));
        assertEquals(4, bundled.size());
        Set<String> more = ids(CacheInstance.getMoreAddons(context));
        assertEquals(3, more.size());
        // Every pick has to be one of the cached add-ons.
        assertTrue(bundled.containsAll(more));

        ArrayList<Addon> three = CacheInstance.getData(context);
        three.remove(0);
        // The saved three-item list is what getMoreAddons then sees, and three is not more than
        // three, so it gives null.
        CacheInstance.saveData(context, three);
        assertNull(CacheInstance.getMoreAddons(context));
    }
}
