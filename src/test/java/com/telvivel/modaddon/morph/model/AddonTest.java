/*
 * Checks how Addon derives display values from its JSON: the version label, the file list and the
 * id of its first file, and the slide lists for the screenshot slider and the how-to.
 */
package com.telvivel.modaddon.morph.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvivel.modaddon.morph.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AddonTest {

    /**
     * Wraps the given fields in braces so each test writes only the JSON members it needs.
     */
    private static Addon addon(String fields) {
        return Addon.from("{" + fields + "}");
    }

    private static List<String> shown(List<Slide> slides) {
        List<String> out = new ArrayList<>();
        for (Slide slide : slides) {
            // A slide carries either a uri or a drawable resource; the resource is shown with a
            // prefix so the two can't be confused.
            out.add(slide.uri != null ? slide.uri : "res:" + slide.res);
        }
        return out;
    }

    @Test
    public void versionLabelIsMajorMinorOfLastEntry() {
        // From 1.16.0,1.17.10 the last entry 1.17.10 is cut to major.minor 1.17 and given a plus;
        // a one-part version 2 gives 2+, and no version gives null.
        assertEquals("1.17+", addon("\"version\":\"1.16.0,1.17.10\"").getVer());
        assertEquals("2+", addon("\"version\":\"2\"").getVer());
        assertNull(addon("").getVer());
    }

    @Test
    public void filesAreNullWhenEmptyAndTheFirstGivesTheId() {
        Addon none = addon("\"files\":[]");
        // An empty files array reads back as null, not an empty list, and the file id is then an
        // empty string.
        assertNull(none.getFiles());
        assertFalse(none.isManyFiles());
        assertEquals("", none.getFileId());
        Addon one = addon("\"files\":[{\"id\":\"f1\"}]");
        assertFalse(one.isManyFiles());
        assertEquals("f1", one.getFileId());
        Addon two = addon("\"files\":[{\"id\":\"f1\"},{\"id\":\"f2\"}]");
        assertTrue(two.isManyFiles());
        // With two files the id still comes from the first.
        assertEquals("f1", two.getFileId());
    }

    @Test
    public void slidesArePosterThenScreensAndHowToThenRecipes() {
        Addon a = addon("\"poster\":{\"path\":\"p.png\"},\"screens\":[{\"path\":\"http://h/s1.png\"},"
                + "{\"path\":\"s2.png\"}],\"recipes\":[{\"path\":\"r1.png\"}]");
        // The poster comes first, then the screens in order; relative paths get the files host put
        // in front, while a path that already has a scheme is kept as it is.
        assertEquals(List.of("https://files.example/p.png", "http://h/s1.png", "https://files.example/s2.png"),
                shown(a.getAllImages()));
        // The recipes always start with the bundled how-to drawable, so even an add-on with no
        // recipes has one slide.
        assertEquals(List.of("res:" + R.drawable.howto, "https://files.example/r1.png"), shown(a.getRecipes()));
        assertEquals(List.of(), shown(addon("").getAllImages()));
        assertEquals(List.of("res:" + R.drawable.howto), shown(addon("").getRecipes()));
    }
}
