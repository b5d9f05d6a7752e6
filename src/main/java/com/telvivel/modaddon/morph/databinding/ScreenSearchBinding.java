/*
 * Builds a typed holder for the search screen's views from the screen_search layout, either by
 * inflating it or by binding a tree that is already inflated. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and either returns one instance whose
 * final fields point at those views, or throws naming the first id it could not find. The root
 * must be a FrameLayout, and the dialog subtree is wrapped in its own DialogNativeInstallBinding.
 * Instances hold nothing beyond these references.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;

public final class ScreenSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DialogNativeInstallBinding dialog;

  @NonNull
  public final TextView nothing;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final RecyclerView recyclerSuggests;

  @NonNull
  public final EditText searchForm;

  @NonNull
  public final Toolbar toolbar;

  private ScreenSearchBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnSearch, @NonNull FrameLayout content,
      @NonNull DialogNativeInstallBinding dialog, @NonNull TextView nothing,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerData,
      @NonNull RecyclerView recyclerSuggests, @NonNull EditText searchForm,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.content = content;
    this.dialog = dialog;
    this.nothing = nothing;
    this.progress = progress;
    this.recyclerData = recyclerData;
    this.recyclerSuggests = recyclerSuggests;
    this.searchForm = searchForm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind receives the layout's own
    // root rather than the parent; when attachToParent is true, parent must be non-null or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.screen_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest; for example, with btn_back and toolbar both absent, id still holds btn_back when
      // the block is left.
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the content
      // view is taken by casting the root; a root that is not a FrameLayout throws
      // ClassCastException here, before any later id is checked.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.dialog;
      View dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }
      // The nested binding is built as soon as the dialog view is found, so its bind runs even if
      // a later id then turns out to be missing.
      DialogNativeInstallBinding binding_dialog = DialogNativeInstallBinding.bind(dialog);

      id = R.id.nothing;
      TextView nothing = ViewBindings.findChildViewById(rootView, id);
      if (nothing == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.recycler_suggests;
      RecyclerView recyclerSuggests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggests == null) {
        break missingId;
      }

      id = R.id.search_form;
      EditText searchForm = ViewBindings.findChildViewById(rootView, id);
      if (searchForm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScreenSearchBinding((FrameLayout) rootView, btnBack, btnSearch, content,
          binding_dialog, nothing, progress, recyclerData, recyclerSuggests, searchForm, toolbar);
    }
    // id holds the value set just before the failed break; getResourceName turns it into
    // package:type/entry form, e.g. com.telvivel.modaddon.morph:id/toolbar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
