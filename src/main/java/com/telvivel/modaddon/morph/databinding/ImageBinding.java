/*
 * Binds the image layout to typed fields: a FrameLayout root holding an ImageView and a
 * ProgressBar. inflate builds the tree from R.layout.image, and bind checks both children,
 * throwing a NullPointerException that names the first one missing.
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

import com.telvivel.modaddon.morph.R;

public final class ImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar itemProgress;

  private ImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar itemProgress) {
    this.rootView = rootView;
    this.image = image;
    this.itemProgress = itemProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the dialog bindings, the root is not exposed as a field; it is cast to FrameLayout
      // only when the binding is built.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_progress;
      ProgressBar itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type surfaces only after both children were found.
      return new ImageBinding((FrameLayout) rootView, image, itemProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
