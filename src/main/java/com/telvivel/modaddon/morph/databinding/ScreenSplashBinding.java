/*
 * Builds a typed holder for the splash screen's views from the screen_splash layout, whose root is
 * a ConstraintLayout. The inflate overloads create the view tree and pass it to bind. bind finds
 * five required children by id in a fixed order and either returns an instance with final
 * references to them, or throws naming the first missing id.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvivel.modaddon.morph.R;

public final class ScreenSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar oldAlternativeTimer;

  /**
   * Typed as the Material LinearProgressIndicator, so if the view with id progress is not one, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView progressText;

  private ScreenSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingText,
      @NonNull ImageView logo, @NonNull ProgressBar oldAlternativeTimer,
      @NonNull LinearProgressIndicator progress, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.logo = logo;
    this.oldAlternativeTimer = oldAlternativeTimer;
    this.progress = progress;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually only on request, so bind always gets the
    // layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.screen_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order loading_text, logo, old_alternative_timer, progress, progress_text;
      // the first absent one ends the block with id pointing at it.
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.old_alternative_timer;
      ProgressBar oldAlternativeTimer = ViewBindings.findChildViewById(rootView, id);
      if (oldAlternativeTimer == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast only after all five children were found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as a missing-view error.
      return new ScreenSplashBinding((ConstraintLayout) rootView, loadingText, logo,
          oldAlternativeTimer, progress, progressText);
    }
    // Resolves the numeric id to its full resource name, e.g. com.telvivel.modaddon.morph:id/logo,
    // so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
