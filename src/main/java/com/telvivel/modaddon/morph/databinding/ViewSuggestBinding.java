/*
 * Wraps the view_suggest layout, whose root is itself a MaterialButton, so there are no children
 * to look up. bind only checks the root and casts it, and both inflate overloads end there.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;

public final class ViewSuggestBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ViewSuggestBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the button only when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that stops a binding with a null
    // root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException here.
    return new ViewSuggestBinding((MaterialButton) rootView);
  }
}
