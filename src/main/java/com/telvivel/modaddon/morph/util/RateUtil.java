/*
 * Wires a five-star rating dialog and opens the store page. Tapping star n fills stars one to n,
 * empties the rest and stores n as the submit button's tag. Submitting reads that tag, sends an
 * analytics event with the count and records that the rate dialog was answered. It opens the store
 * rating only for five stars, then hides the dialog. openStore tries the store app first and falls
 * back to the web page.
 */
package com.telvivel.modaddon.morph.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.controller.AnalyticsInstance;
import com.telvivel.modaddon.morph.databinding.DialogRateBinding;
import com.telvivel.modaddon.morph.ui.InstallScreen;
import com.telvivel.modaddon.morph.util.log.Log;

public class RateUtil {

  private static void setTagBtn(MaterialButton dialogRateButton, int i) {
    // The tag carries the chosen rating from the star listeners to the submit listener.
    dialogRateButton.setTag(i);
  }

  private static void setIcon(MaterialButton b, boolean isFill) {
    b.setIconResource(isFill ? R.drawable.star_fill : R.drawable.star_none);
  }

  public static void setup(InstallScreen activity, AnalyticsInstance analyticsInstance, DialogRateBinding dialog) {
    // Each listener rewrites all five icons, so picking a lower star after a higher one empties
    // the stars above it.
    dialog.star1.setOnClickListener((v) -> {
      setIcon(dialog.star1, true);
      setIcon(dialog.star2, false);
      setIcon(dialog.star3, false);
      setIcon(dialog.star4, false);
      setIcon(dialog.star5, false);
      setTagBtn(dialog.dialogRateButton, 1);
    });
    dialog.star2.setOnClickListener((v) -> {
      setIcon(dialog.star1, true);
      setIcon(dialog.star2, true);
      setIcon(dialog.star3, false);
      setIcon(dialog.star4, false);
      setIcon(dialog.star5, false);
      setTagBtn(dialog.dialogRateButton, 2);
    });
    dialog.star3.setOnClickListener((v) -> {
      setIcon(dialog.star1, true);
      setIcon(dialog.star2, true);
      setIcon(dialog.star3, true);
      setIcon(dialog.star4, false);
      setIcon(dialog.star5, false);
      setTagBtn(dialog.dialogRateButton, 3);
    });
    dialog.star4.setOnClickListener((v) -> {
      setIcon(dialog.star1, true);
      setIcon(dialog.star2, true);
      setIcon(dialog.star3, true);
      setIcon(dialog.star4, true);
      setIcon(dialog.star5, false);
      setTagBtn(dialog.dialogRateButton, 4);
    });
    dialog.star5.setOnClickListener((v) -> {
      setIcon(dialog.star1, true);
      setIcon(dialog.star2, true);
      setIcon(dialog.star3, true);
      setIcon(dialog.star4, true);
      setIcon(dialog.star5, true);
      setTagBtn(dialog.dialogRateButton, 5);
    });
    dialog.dialogRateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int count = 0;
        // With no star picked the tag is null, unboxing throws, and the count stays 0.
        try {
          count = (int) v.getTag();
        } catch (Exception e) {}
        Log.i("rating: " + count);
        // Sends the event path RateDialog, rate, then the count, e.g. "5".
        analyticsInstance.addEvent("RateDialog").addEvent("rate").addEvent(String.valueOf(count)).send();
        // Stored for every submission, including a count of 0, so isNotRateDialog returns false
        // afterwards.
        Prefs.setRate(dialog.dialogRateButton.getContext());
        // Only a rating of 5 opens the store rating.
        if (count > 4) {
          activity.openStoreRate();
        }
        dialog.getRoot().setVisibility(View.GONE);
      }
    });
  }

  public static void openStore(Context c) {
    try {
      c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telvivel.modaddon.morph")));
    } catch (Exception e) {
      // Reached when no app handles the store scheme; the same page then opens as a web URL.
      c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telvivel.modaddon.morph")));
    }
  }

}
