/*
 * Binds the preloader_wall layout, a ConstraintLayout holding a spinner image and two text views,
 * to typed final fields. inflate inflates the layout and passes the root to bind. bind finds the
 * three children by id in the order spinner, text, left text, and throws a NullPointerException
 * naming the first id that is not present.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvivel.modaddon.morph.R;

public final class PreloaderWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView preloaderWallSpinner;

  @NonNull
  public final TextView preloaderWallText;

  @NonNull
  public final TextView preloaderWallTextLeft;

  private PreloaderWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView preloaderWallSpinner, @NonNull TextView preloaderWallText,
      @NonNull TextView preloaderWallTextLeft) {
    this.rootView = rootView;
    this.preloaderWallSpinner = preloaderWallSpinner;
    this.preloaderWallText = preloaderWallText;
    this.preloaderWallTextLeft = preloaderWallTextLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreloaderWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreloaderWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the parent only shapes layout params; attaching, if requested, is
    // a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.preloader_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreloaderWallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A break leaves id holding the lookup that returned null; for example, a layout without
    // preloader_wall_text_left gets past the first two lookups and reports that id.
    missingId: {
      id = R.id.preloader_wall_spinner;
      ImageView preloaderWallSpinner = ViewBindings.findChildViewById(rootView, id);
      if (preloaderWallSpinner == null) {
        break missingId;
      }

      id = R.id.preloader_wall_text;
      TextView preloaderWallText = ViewBindings.findChildViewById(rootView, id);
      if (preloaderWallText == null) {
        break missingId;
      }

      id = R.id.preloader_wall_text_left;
      TextView preloaderWallTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (preloaderWallTextLeft == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it is checked only after all
      // three children resolve.
      return new PreloaderWallBinding((ConstraintLayout) rootView, preloaderWallSpinner,
          preloaderWallText, preloaderWallTextLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
