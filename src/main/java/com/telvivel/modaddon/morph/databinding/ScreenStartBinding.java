/*
 * Builds a typed holder for the start screen's views from the screen_start layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and pass it to bind. bind casts the root and
 * then finds six required children by id in a fixed order. It either returns an instance holding
 * final references to them, or throws naming the first missing id.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;

public final class ScreenStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar nativeAdProgress;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ProgressBar nextProgress;

  @NonNull
  public final MaterialButton policy;

  private ScreenStartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView logo, @NonNull ProgressBar nativeAdProgress,
      @NonNull FrameLayout nativeAdView, @NonNull MaterialButton nextBtn,
      @NonNull ProgressBar nextProgress, @NonNull MaterialButton policy) {
    this.rootView = rootView;
    this.content = content;
    this.logo = logo;
    this.nativeAdProgress = nativeAdProgress;
    this.nativeAdView = nativeAdView;
    this.nextBtn = nextBtn;
    this.nextProgress = nextProgress;
    this.policy = policy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards when asked, so bind sees the layout root;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child is present; findChildViewById would not match the
      // root's own id anyway.
      FrameLayout content = (FrameLayout) rootView;

      // Order is logo, native_ad_progress, native_ad_view, next_btn, next_progress, policy; the
      // first absent one leaves the block with id pointing at it.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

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

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_progress;
      ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      id = R.id.policy;
      MaterialButton policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      // rootView and content receive the same FrameLayout instance.
      return new ScreenStartBinding((FrameLayout) rootView, content, logo, nativeAdProgress,
          nativeAdView, nextBtn, nextProgress, policy);
    }
    // Converts id to its package:type/entry name, e.g. com.telvivel.modaddon.morph:id/policy, for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
