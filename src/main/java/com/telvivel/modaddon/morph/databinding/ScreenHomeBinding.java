/*
 * Holds typed references to the views of the screen_home layout so that callers reach them without
 * repeated lookups. The inflate overloads build the view tree and pass its root to bind. Bind
 * finds each required child, wraps the dialog child in its own DialogNativeInstallBinding and
 * returns one immutable instance. If a child is absent, bind stops at the first id that fails and
 * throws NullPointerException naming that resource.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;

@SuppressWarnings("unused")
public final class ScreenHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding built from the child with id dialog, rather than that view itself.
   */
  @NonNull
  public final DialogNativeInstallBinding dialog;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ScreenHomeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSearch,
      @NonNull FrameLayout content, @NonNull DialogNativeInstallBinding dialog,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.content = content;
    this.dialog = dialog;
    this.recycler = recycler;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind always
    // receives the layout's own root. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.screen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path. id always holds the last
    // id tried, so the message names the first missing view even if several are absent.
    missingId: {
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The root is exposed as content, so bind expects a FrameLayout root, and any other root
      // type throws ClassCastException here.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.dialog;
      View dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }
      // The dialog view is checked for null first, so DialogNativeInstallBinding.bind only ever
      // receives a found view.
      DialogNativeInstallBinding binding_dialog = DialogNativeInstallBinding.bind(dialog);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScreenHomeBinding((FrameLayout) rootView, btnSearch, content, binding_dialog,
          recycler, title, toolbar);
    }
    // Example: if the recycler is absent, id still holds R.id.recycler here, and getResourceName
    // turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
