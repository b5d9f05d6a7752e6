/*
 * Renders a native ad into a container and swaps it for a loading spinner. displayNativeAd
 * inflates an ad layout and registers its headline, icon, media, body and call-to-action views on
 * the NativeAdView. It then fills texts and icon from the ad, attaches the ad and replaces the
 * container's children with it. remove clears the container and shows a centered progress bar.
 */
package com.telvivel.modaddon.morph.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telvivel.modaddon.morph.R;

public class NativeHelper {

  private static void setIcon(View adView, NativeAd.Image icon) {
    if (icon != null && adView != null) {
      // With an icon the view is shown with its drawable; with no icon it is hidden so the layout
      // keeps no empty slot.
      adView.setVisibility(View.VISIBLE);
      ((ImageView) adView).setImageDrawable(icon.getDrawable());
    } else if (icon == null) {
      adView.setVisibility(View.GONE);
    }
  }

  private static void setText(View view, String text) {
    // A missing view or missing ad text leaves the layout's own text untouched.
    if (view != null && text != null) {
      ((TextView) view).setText(text);
    }
  }

  public static void displayNativeAd(ViewGroup parentContent, NativeAd nativeAd, int layout) {
    Context context = parentContent.getContext();
    // Inflate a layout and add it to the parent ViewGroup.
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The layout's root must be a NativeAdView, otherwise the cast throws; passing the parent
    // without attaching gives the root the parent's layout params.
    NativeAdView adView = (NativeAdView) inflater.inflate(layout, parentContent, false);

    //ini view
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setIconView(adView.findViewById(R.id.ad_icon));
    adView.setMediaView(adView.findViewById(R.id.ad_media));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_btn));

    //bind data
    setText(adView.getHeadlineView(), nativeAd.getHeadline());
    setText(adView.getBodyView(), nativeAd.getBody());
    setText(adView.getCallToActionView(), nativeAd.getCallToAction());

    setIcon(adView.getIconView(), nativeAd.getIcon());

    // Called after the asset views are registered, so the ad SDK can track clicks and impressions
    // on them.
    adView.setNativeAd(nativeAd);

    // Clearing first leaves only the new ad in the container.
    parentContent.removeAllViews();
    parentContent.addView(adView);
  }

  public static void remove(ViewGroup p) {
    p.removeAllViews();
    View progressBar = View.inflate(p.getContext(), R.layout.progress_bar, null);
    // The bar is square, sized in pixels from the progress_size dimension.
    int size = p.getResources().getDimensionPixelSize(R.dimen.progress_size);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
    lp.gravity = Gravity.CENTER;
    progressBar.setLayoutParams(lp);
    p.addView(progressBar);
  }

}
