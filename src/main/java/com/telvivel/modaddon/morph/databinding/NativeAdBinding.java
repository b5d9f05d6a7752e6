/*
 * Binds the native ad layout, whose root is a NativeAdView from the Google Mobile Ads library, to
 * typed fields for its body, headline, icon, media view, call button and content container.
 * inflate builds it from R.layout.native_ad, and bind looks up the six required children. If one
 * is missing, bind throws a NullPointerException naming the first one not found.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;

public final class NativeAdBinding implements ViewBinding {
  /**
   * getRoot returns it typed as NativeAdView, so callers get the ad view's own methods without a
   * cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final MaterialButton adCallBtn;

  @NonNull
  public final LinearLayout adContent;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  private NativeAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull MaterialButton adCallBtn, @NonNull LinearLayout adContent,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallBtn = adCallBtn;
    this.adContent = adContent;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, and the first missing view stops the search with id pointing
      // at it.
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_btn;
      MaterialButton adCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (adCallBtn == null) {
        break missingId;
      }

      id = R.id.ad_content;
      LinearLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type fails here
      // with ClassCastException.
      return new NativeAdBinding((NativeAdView) rootView, adBody, adCallBtn, adContent, adHeadline,
          adIcon, adMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
