/*
 * Plain JUnit checks, without Robolectric, of how FileUtil numbers file names and formats sizes.
 */
package com.telvivel.modaddon.morph.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Locale;

public class FileUtilTest {

    @Test
    public void formattedNameGetsNumberBeforeExtension() {
        // getFormatName is called 300 times to sample the number it inserts; the digits must sit
        // before the extension and stay within 1 to 199.
        for (int i = 0; i < 300; i++) {
            String name = FileUtil.getFormatName("pack.mcaddon");
            assertTrue(name, name.matches("pack\\d+\\.mcaddon"));
            // substring(4, length - 8) drops "pack" (4 chars) and ".mcaddon" (8 chars), so
            // pack42.mcaddon gives 42.
            int n = Integer.parseInt(name.substring(4, name.length() - 8));
            assertTrue(name, n >= 1 && n <= 199);
        }
        // With no dot in the name, the number goes in front, so "pack" becomes something like
        // 7.pack.
        assertTrue(FileUtil.getFormatName("pack").matches("\\d+\\.pack"));
    }

    @Test
    public void sizesStepBy1024() {
        Locale saved = Locale.getDefault();
        // Locale.US fixes the decimal point, so 1536 / 1024 = 1.5 prints as 1.50K and not 1,50K.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("500Byte", FileUtil.formatFileSize(500));
            assertEquals("1.50K", FileUtil.formatFileSize(1536));
            assertEquals("3.00M", FileUtil.formatFileSize(3L * 1024 * 1024));
            assertEquals("2.00G", FileUtil.formatFileSize(2L * 1024 * 1024 * 1024));
            // Zero is shown as 0K, not 0Byte.
            assertEquals("0K", FileUtil.formatFileSize(0));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
