/*
 * Gives typed access to the views of the native_ad_large layout: a NativeAdView root with body,
 * call button, content, headline, icon and media children. It differs from the list variant in
 * that its call button is a MaterialButton. inflate builds the view tree and delegates to bind.
 * bind resolves every child by id and throws a NullPointerException naming the first id it cannot
 * find, so callers never receive a partly filled binding.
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

public final class NativeAdLargeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  /**
   * A MaterialButton here, so a layout whose ad_call_btn is a plain TextView fails the assignment
   * inside bind with a ClassCastException rather than the missing-id error.
   */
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

  private NativeAdLargeBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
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
  public static NativeAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; the optional addView after
    // this makes a null parent with attachToParent true throw a NullPointerException.
    View root = inflater.inflate(R.layout.native_ad_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each failed lookup breaks out with id left at that lookup, so only the first missing view is
    // reported even if several are absent.
    missingId: {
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

      // The root cast succeeds only if native_ad_large's top element is a NativeAdView.
      return new NativeAdLargeBinding((NativeAdView) rootView, adBody, adCallBtn, adContent,
          adHeadline, adIcon, adMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
