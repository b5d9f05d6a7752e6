/*
 * Helpers for file names and sizes: one turns a byte count into short text with binary units, the
 * other adds a random number before a name's extension.
 */
package com.telvivel.modaddon.morph.util;

import java.util.Random;

/**
 * File utils
 */

public class FileUtil {

  public static String formatFileSize(long bytes) {
    long b = 1024;
    double length;
    // Zero and negative counts give "0K". Units step by 1024: 500 gives "500Byte", 1536 gives
    // "1.50K", 3145728 gives "3.00M". The two decimals follow the default locale, so the separator
    // may be a comma.
    if (bytes > 0) {
      double kb = (bytes / (double) b);
      double mb = kb / b;
      double gb = mb / b;
      double terra = gb / b;
      //Byte
      if (kb < 1.0D && kb > 0) {
        return bytes + "Byte";
      }
      //K
      if (mb < 1.0D) {
        length = kb;
        return String.format("%.2f", length) + "K";
      }
      //M
      if (gb < 1.0D) {
        length = mb;
        return String.format("%.2f", length) + "M";
      }
      //G
      if (terra < 1.0D) {
        length = gb;
        return String.format("%.2f", length) + "G";
      }
      //Terra
      length = terra;
      return String.format("%.2f", length) + "T";
    }
    return "0K";
  }

  /**
   * inserts a random number (1..199) in front of the last name part
   */
  public static String getFormatName(String name) {
    Random random = new Random();
    // nextInt(199) + 1 yields a value from 1 to 199.
    String r = String.valueOf(random.nextInt(199) + 1);
    String[] split = name.split("\\.");
    StringBuilder sb = new StringBuilder();
    // The number is appended to the part before the last dot: "pack.zip" becomes e.g.
    // "pack42.zip", "a.b.c" becomes "a.b42.c", and a name with no dot such as "pack" becomes
    // "42.pack".
    for (int i = 0; i < split.length; i++) {
      if (i == (split.length - 1)) {
        sb.append(r);
        sb.append(".");
      } else if (i > 0) {
        sb.append(".");
      }
      sb.append(split[i]);
    }
    return sb.toString();
  }

}
