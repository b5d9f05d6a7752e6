/*
 * Binds the native-install dialog layout to typed fields for its root, a button, a text, a content
 * container, two progress bars and two frame containers. inflate builds the tree from
 * R.layout.dialog_native_install and hands it to bind. bind checks seven required children in a
 * fixed order and throws a NullPointerException naming the first one missing. The root itself is
 * also the bg field, reached by cast rather than lookup.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;

public final class DialogNativeInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final FrameLayout block1;

  @NonNull
  public final MaterialButton dialogInstallBtn;

  @NonNull
  public final LinearLayout dialogInstallContent;

  @NonNull
  public final ProgressBar dialogInstallProgress;

  @NonNull
  public final TextView dialogInstallText;

  @NonNull
  public final ProgressBar dialogNativeProgress;

  /**
   * Bound only as a frame; whatever is placed inside it is not looked up here.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  private DialogNativeInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull FrameLayout block1,
      @NonNull MaterialButton dialogInstallBtn, @NonNull LinearLayout dialogInstallContent,
      @NonNull ProgressBar dialogInstallProgress, @NonNull TextView dialogInstallText,
      @NonNull ProgressBar dialogNativeProgress, @NonNull FrameLayout nativeAdView) {
    this.rootView = rootView;
    this.bg = bg;
    this.block1 = block1;
    this.dialogInstallBtn = dialogInstallBtn;
    this.dialogInstallContent = dialogInstallContent;
    this.dialogInstallProgress = dialogInstallProgress;
    this.dialogInstallText = dialogInstallText;
    this.dialogNativeProgress = dialogNativeProgress;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file have nothing to be
    // resolved against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand, which fails on a
    // null parent.
    View root = inflater.inflate(R.layout.dialog_native_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeInstallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first failure breaks out with id still set to it, so later
    // views are not checked.
    missingId: {
      // A root of any other type makes this cast throw ClassCastException before any lookup.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.block1;
      FrameLayout block1 = ViewBindings.findChildViewById(rootView, id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.dialog_install_btn;
      MaterialButton dialogInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogInstallBtn == null) {
        break missingId;
      }

      id = R.id.dialog_install_content;
      LinearLayout dialogInstallContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogInstallContent == null) {
        break missingId;
      }

      id = R.id.dialog_install_progress;
      ProgressBar dialogInstallProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogInstallProgress == null) {
        break missingId;
      }

      id = R.id.dialog_install_text;
      TextView dialogInstallText = ViewBindings.findChildViewById(rootView, id);
      if (dialogInstallText == null) {
        break missingId;
      }

      id = R.id.dialog_native_progress;
      ProgressBar dialogNativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogNativeProgress == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      return new DialogNativeInstallBinding((ConstraintLayout) rootView, bg, block1, dialogInstallBtn,
          dialogInstallContent, dialogInstallProgress, dialogInstallText, dialogNativeProgress,
          nativeAdView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
