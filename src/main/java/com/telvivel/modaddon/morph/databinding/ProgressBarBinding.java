/*
 * Binds the progress_bar layout, whose only view is its root ProgressBar. bind checks the root for
 * null and casts it, and the same object serves as both the root and the nativeAdProgress field.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivel.modaddon.morph.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Refers to the same ProgressBar instance that getRoot returns.
   */
  @NonNull
  public final ProgressBar nativeAdProgress;

  private ProgressBarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar nativeAdProgress) {
    this.rootView = rootView;
    this.nativeAdProgress = nativeAdProgress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; a requested attach happens afterwards through addView on a parent that
    // must be non-null.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard, and it reports
    // the parameter name instead of a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the progress bar, so a root of any other type throws ClassCastException
    // here.
    ProgressBar nativeAdProgress = (ProgressBar) rootView;

    return new ProgressBarBinding((ProgressBar) rootView, nativeAdProgress);
  }
}
