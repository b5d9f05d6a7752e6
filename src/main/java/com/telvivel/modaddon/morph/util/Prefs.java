/*
 * Stores flags and cached JSON strings in one private SharedPreferences file. Two one-way flags
 * record that the policy was accepted and that the rate dialog was answered. String keys such as
 * SUGGEST and DATA hold cached data.
 */
package com.telvivel.modaddon.morph.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

  private static final String PREFS = "PREFS";

  private static final String POLICY_OPTION = "POLICY_OPTION";
  private static final String RATE_OPTION = "RATE_OPTION";

  //cache keys
  public static final String SUGGEST = "SUGGEST";
  public static final String DATA = "DATA";

  public static boolean isNotPolicy(Context c) {
    // Reads false until setPolicyCheck runs, so this returns true on a fresh install.
    return !getPrefs(c).getBoolean(POLICY_OPTION, false);
  }

  public static void setPolicyCheck(Context c) {
    // apply() writes to disk in the background; reads see the new value at once.
    getPrefs(c).edit().putBoolean(POLICY_OPTION, true).apply();
  }

  public static boolean isNotRateDialog(Context c) {
    return !getPrefs(c).getBoolean(RATE_OPTION, false);
  }

  public static void setRate(Context c) {
    getPrefs(c).edit().putBoolean(RATE_OPTION, true).apply();
  }

  public static String fromCache(Context context, String key) {
    // Returns null when nothing is cached under the key.
    return getPrefs(context)
        .getString(key, null);
  }

  public static void toCache(Context context, String key, String json) {
    getEditor(context)
        .putString(key, json)
        .apply();
  }

  private static SharedPreferences.Editor getEditor(Context c) {
    return getPrefs(c).edit();
  }

  private static SharedPreferences getPrefs(Context c) {
    return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

}
