/*
 * Reads and writes string state for an activity, preferring a saved-state bundle over the
 * launching intent and storing models in their JSON form.
 */
package com.telvivel.modaddon.morph.util;

import android.app.Activity;
import android.os.Bundle;

import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.model.InstallInfo;

public class RestoreUtils {

  public static String get(String key, Activity activity, Bundle st) {
    // Saved state wins when present, so restored values replace the intent's; if neither holds the
    // key the result is null.
    if (st != null && st.containsKey(key)) {
      return st.getString(key);
    }
    return activity.getIntent().getStringExtra(key);
  }

  public static void save(String key, Addon a, Bundle bundle) {
    bundle.putString(key, a.getJsonFormat());
  }

  public static void save(String key, InstallInfo a, Bundle bundle) {
    bundle.putString(key, a.getJsonFormat());
  }

}
