/*
 * Binds the rating dialog layout to typed fields: the root, a confirm button and five star
 * buttons. inflate builds the view tree from R.layout.dialog_rate, and bind checks each required
 * child, throwing a NullPointerException with the first missing view's resource name.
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

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself, cast rather than searched for.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final MaterialButton dialogRateButton;

  /**
   * One field per star, star1 to star5; the layout must hold all five, or bind throws.
   */
  @NonNull
  public final MaterialButton star1;

  @NonNull
  public final MaterialButton star2;

  @NonNull
  public final MaterialButton star3;

  @NonNull
  public final MaterialButton star4;

  @NonNull
  public final MaterialButton star5;

  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull MaterialButton dialogRateButton, @NonNull MaterialButton star1,
      @NonNull MaterialButton star2, @NonNull MaterialButton star3, @NonNull MaterialButton star4,
      @NonNull MaterialButton star5) {
    this.rootView = rootView;
    this.bg = bg;
    this.dialogRateButton = dialogRateButton;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // already set.
    missingId: {
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.dialog_rate_button;
      MaterialButton dialogRateButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateButton == null) {
        break missingId;
      }

      id = R.id.star1;
      MaterialButton star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      MaterialButton star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      MaterialButton star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      MaterialButton star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      MaterialButton star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogRateBinding((ConstraintLayout) rootView, bg, dialogRateButton, star1, star2,
          star3, star4, star5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
