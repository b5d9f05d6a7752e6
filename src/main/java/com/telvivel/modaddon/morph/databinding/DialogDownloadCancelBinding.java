/*
 * Binds the download-cancel dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_download_cancel, and bind looks up the two required buttons under its root,
 * failing with the missing view's resource name if either is absent. The root ConstraintLayout is
 * exposed twice, through getRoot and as bg.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;

public final class DialogDownloadCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final MaterialButton dialogExitNo;

  @NonNull
  public final MaterialButton dialogExitYes;

  private DialogDownloadCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull MaterialButton dialogExitNo,
      @NonNull MaterialButton dialogExitYes) {
    this.rootView = rootView;
    this.bg = bg;
    this.dialogExitNo = dialogExitNo;
    this.dialogExitYes = dialogExitYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.dialog_exit_no;
      MaterialButton dialogExitNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitNo == null) {
        break missingId;
      }

      id = R.id.dialog_exit_yes;
      MaterialButton dialogExitYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitYes == null) {
        break missingId;
      }

      return new DialogDownloadCancelBinding((ConstraintLayout) rootView, bg, dialogExitNo,
          dialogExitYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
