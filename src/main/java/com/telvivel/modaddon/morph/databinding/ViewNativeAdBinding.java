/*
 * Builds a typed holder for the view_native_ad layout, a FrameLayout root with a progress bar and
 * an inner FrameLayout container. bind finds the two children by id and either returns an instance
 * with final references to them, or throws naming the missing id; both inflate overloads route
 * through it.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvivel.modaddon.morph.R;

public final class ViewNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar nativeAdProgress;

  @NonNull
  public final FrameLayout nativeAdView;

  private ViewNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar nativeAdProgress, @NonNull FrameLayout nativeAdView) {
    this.rootView = rootView;
    this.nativeAdProgress = nativeAdProgress;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked, so bind sees the layout root; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // native_ad_progress is checked before native_ad_view, so if both are missing the message
      // names native_ad_progress.
      id = R.id.native_ad_progress;
      ProgressBar nativeAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdProgress == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The root cast happens after both children were found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ViewNativeAdBinding((FrameLayout) rootView, nativeAdProgress, nativeAdView);
    }
    // Resolves id to e.g. com.telvivel.modaddon.morph:id/native_ad_view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
