/*
 * Opens downloaded files through other apps, using content URIs from the app's FileProvider
 * authority with read permission granted. launchMpe targets one specific package. If anything in
 * that attempt throws, it retries with an untargeted view intent that carries a fixed MIME type.
 * openFm shows a chooser for the system downloads view.
 */
package com.telvivel.modaddon.morph.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.telvivel.modaddon.morph.util.log.Log;

import java.io.File;

public class LauncherUtils {

  public static void launchMpe(Context context, String path) {
    Log.i("launchMpe: "+path);
    try {
      Uri u = FileProvider.getUriForFile(context, "com.telvivel.modaddon.morph.provider", new File(path));
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setPackage("com.mojang.minecraftpe");
      i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      i.setData(u);
      context.startActivity(i);
    } catch (Exception e) {
      // Catches any failure, including a missing target app or a path outside the provider's
      // configured roots. The retry itself is not guarded, so its exceptions reach the caller.
      alternative(context, path);
    }
  }

  private static void alternative(Context context, String path) {
    Log.i("alternative");
    Uri u = FileProvider.getUriForFile(context, "com.telvivel.modaddon.morph.provider", new File(path));
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setDataAndType(u, "applicationsdvsdvsdv/sdvsv-stream");
    context.startActivity(intent);
  }

  /**
   * opens the downloads view through a chooser
   */
  public static void openFm(Context context, String path) {
    Log.i("openFm: "+path);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri apkURI = FileProvider.getUriForFile(
        context,
        "com.telvivel.modaddon.morph.provider", new File(path));
    Log.i("path: "+apkURI);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // Replacing the action makes the chooser open the downloads screen; the content URI built
    // above is logged but not set on the intent.
    intent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
    context.startActivity(Intent.createChooser(intent, "Open"));
  }

}
