/*
 * Reads a bundled asset whole into a UTF-8 string, logging the failure and returning null when
 * opening or reading throws.
 */
package com.telvivel.modaddon.morph.util;

import android.content.Context;

import com.telvivel.modaddon.morph.util.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetsLoader {

  /**
   * Returns the asset file's text, or null when it can't be read.
   */
  public static String getJsonFromAssets(Context context, String fileName) {
    try (InputStream is = context.getAssets().open(fileName)) {
      // The buffer is sized by available(), and the loop keeps reading at the current offset
      // because one read() call may return fewer bytes than were asked for.
      byte[] buffer = new byte[is.available()];
      int read = 0;
      while (read < buffer.length) {
        read += is.read(buffer, read, buffer.length - read);
      }
      // The charset is given so the decoding does not depend on the platform default.
      return new String(buffer, StandardCharsets.UTF_8);
    } catch (IOException e) {
      Log.e("assets: can't read " + fileName + ": " + e.getMessage());
      return null;
    }
  }
}
