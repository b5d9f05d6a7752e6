/*
 * Holds typed references to the views of the screen_howto layout, including a SliderView and two
 * progress bars. The inflate overloads build the tree and pass its root to bind. Bind checks
 * twelve children by id in field-name order, takes the root as content and returns one immutable
 * instance. The first id that is absent aborts binding with a NullPointerException naming that
 * resource.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;
import com.smarteist.autoimageslider.SliderView;

@SuppressWarnings("unused")
public final class ScreenHowtoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MaterialButton downloadBtn;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView moddText;

  @NonNull
  public final TextView moddText2;

  @NonNull
  public final TextView moddTitle;

  @NonNull
  public final TextView moddTitle2;

  @NonNull
  public final ProgressBar nativeAdProgress;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * SliderView comes from the autoimageslider library, so this layout needs that dependency on the
   * classpath.
   */
  @NonNull
  public final SliderView sliderRecipes;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every argument is required, and bind only calls this constructor after each lookup has
   * returned non-null.
   */
  private ScreenHowtoBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBack,
      @NonNull FrameLayout content, @NonNull MaterialButton downloadBtn,
      @NonNull ProgressBar downloadProgress, @NonNull TextView moddText, @NonNull TextView moddText2,
      @NonNull TextView moddTitle, @NonNull TextView moddTitle2,
      @NonNull ProgressBar nativeAdProgress, @NonNull FrameLayout nativeAdView,
      @NonNull SliderView sliderRecipes, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.content = content;
    this.downloadBtn = downloadBtn;
    this.downloadProgress = downloadProgress;
    this.moddText = moddText;
    this.moddText2 = moddText2;
    this.moddTitle = moddTitle;
    this.moddTitle2 = moddTitle2;
    this.nativeAdProgress = nativeAdProgress;
    this.nativeAdView = nativeAdView;
    this.sliderRecipes = sliderRecipes;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHowtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root whose layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.screen_howto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHowtoBinding bind(@NonNull View rootView) {
    int id;
    // id always records the lookup in progress, so breaking out of this block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root doubles as content, so the layout's root must be a FrameLayout, or this cast
      // throws ClassCastException.
      FrameLayout content = (FrameLayout) rootView;

      // The lookups run in alphabetical field order. If several views are absent, only the first
      // in that order is reported.
      id = R.id.download_btn;
      MaterialButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.modd_text;
      TextView moddText = ViewBindings.findChildViewById(rootView, id);
      if (moddText == null) {
        break missingId;
      }

      id = R.id.modd_text2;
      TextView moddText2 = ViewBindings.findChildViewById(rootView, id);
      if (moddText2 == null) {
        break missingId;
      }

      id = R.id.modd_title;
      TextView moddTitle = ViewBindings.findChildViewById(rootView, id);
      if (moddTitle == null) {
        break missingId;
      }

      id = R.id.modd_title2;
      TextView moddTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (moddTitle2 == null) {
        break missingId;
      }

      id = R.id.native_ad_progress;
      ProgressBar nativeAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdProgress == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // findChildViewById returns a generic type that is cast at this assignment, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.slider_recipes;
      // Example: if slider_recipes exists but title does not, this lookup succeeds and the next
      // break leaves id as R.id.title.
      SliderView sliderRecipes = ViewBindings.findChildViewById(rootView, id);
      if (sliderRecipes == null) {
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

      // The root is passed twice, once as the binding root returned by getRoot and once as
      // content.
      return new ScreenHowtoBinding((FrameLayout) rootView, btnBack, content, downloadBtn,
          downloadProgress, moddText, moddText2, moddTitle, moddTitle2, nativeAdProgress,
          nativeAdView, sliderRecipes, title, toolbar);
    }
    // Reached only through a break, so id here is always a real lookup id rather than an unset
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
