/*
 * Builds a typed holder for the view_addon_small layout, a MaterialCardView with an image, a
 * progress bar and a title. bind requires the same ids as ViewAddonNormalBinding except
 * item_version. It finds them in order and returns an instance with final references, or throws
 * naming the first missing id; both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvivel.modaddon.morph.R;

public final class ViewAddonSmallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final TextView itemTitle;

  private ViewAddonSmallBinding(@NonNull MaterialCardView rootView, @NonNull ImageView itemImg,
      @NonNull ProgressBar itemProgress, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemProgress = itemProgress;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually when asked, so bind always gets the card itself;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_addon_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddonSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked as item_img, item_progress, item_title; the first one absent ends the block with
      // id set to it.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_progress;
      ProgressBar itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all three children were found.
      return new ViewAddonSmallBinding((MaterialCardView) rootView, itemImg, itemProgress,
          itemTitle);
    }
    // Converts id to its full resource name, e.g. com.telvivel.modaddon.morph:id/item_title, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
