/*
 * Holds typed references to the views of the native_ad_for_list layout, whose root must be a
 * NativeAdView, so ad code can fill in the body, call button, content, headline, icon and media
 * views. An instance comes from inflate, which inflates the layout and then hands the root to
 * bind, or from bind on a root that is already inflated. bind looks up each child by id and fails
 * with a NullPointerException that names the first missing id. The fields are final and are set
 * once in the private constructor.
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
import com.telvivel.modaddon.morph.R;

public final class NativeAdForListBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallBtn;

  @NonNull
  public final LinearLayout adContent;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  private NativeAdForListBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adCallBtn, @NonNull LinearLayout adContent, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia) {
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
  public static NativeAdForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params here and attaching
    // happens in the next step; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.native_ad_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdForListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The lookups run in field order and the first null breaks out of this labeled block with id
    // still holding the failing lookup; for example, if ad_icon is absent, id equals R.id.ad_icon
    // and the exception names that resource.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_btn;
      TextView adCallBtn = ViewBindings.findChildViewById(rootView, id);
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

      // This runs only once all six children are found; the cast then requires the layout root
      // itself to be a NativeAdView, and any other root type throws ClassCastException.
      return new NativeAdForListBinding((NativeAdView) rootView, adBody, adCallBtn, adContent,
          adHeadline, adIcon, adMedia);
    }
    // This is reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
