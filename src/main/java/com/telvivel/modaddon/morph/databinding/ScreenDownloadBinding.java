/*
 * Declares the data-binding class for the screen_download layout, with typed final view fields and
 * one bindable variable, mAddon. The fields include a poster image, a Lottie animation, a linear
 * progress indicator with status and percentage text views, a native ad container with its own
 * progress bar, and a nested DialogDownloadCancelBinding for the included cancel dialog. The class
 * is abstract, so a generated subclass supplies setAddon and the binding logic. The inflate
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one, which inflate R.layout.screen_download through ViewDataBinding.inflateInternal;
 * bind wraps an existing view tree in the same way.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.model.Addon;

public abstract class ScreenDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addonPoster;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final FrameLayout content;

  /**
   * The included cancel dialog is held as its own binding, so its children are reached through
   * this object instead of appearing as fields here.
   */
  @NonNull
  public final DialogDownloadCancelBinding dialog;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final MaterialButton installBtn;

  @NonNull
  public final ProgressBar installProgress;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ProgressBar nativeAdProgress;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The layout's expressions read this variable; the subclass assigns it in setAddon, and getAddon
   * returns whatever was last set, which may be null.
   */
  @Bindable
  protected Addon mAddon;

  /**
   * The first three arguments pass unchanged to ViewDataBinding; the view arguments arrive already
   * cast by the subclass from the library's bindings array.
   */
  protected ScreenDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addonPoster, MaterialButton btnBack, FrameLayout content,
      DialogDownloadCancelBinding dialog, TextView downloadTitle, MaterialButton installBtn,
      ProgressBar installProgress, LottieAnimationView lottie, ProgressBar nativeAdProgress,
      FrameLayout nativeAdView, LinearProgressIndicator progress, TextView progressStatus,
      TextView progressText, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonPoster = addonPoster;
    this.btnBack = btnBack;
    this.content = content;
    this.dialog = dialog;
    this.downloadTitle = downloadTitle;
    this.installBtn = installBtn;
    this.installProgress = installProgress;
    this.lottie = lottie;
    this.nativeAdProgress = nativeAdProgress;
    this.nativeAdView = nativeAdView;
    this.progress = progress;
    this.progressStatus = progressStatus;
    this.progressText = progressText;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the addon and schedule a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setAddon(@Nullable Addon addon);

  @Nullable
  public Addon getAddon() {
    return mAddon;
  }

  @NonNull
  public static ScreenDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers who do not supply their own component get the
    // library-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding happen inside the library's inflateInternal,
    // keyed by the screen_download layout id; the root and attach arguments behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ScreenDownloadBinding>inflateInternal(inflater, R.layout.screen_download, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because the parent is null and attach is false; the caller must add getRoot
    // to a hierarchy itself.
    return ViewDataBinding.<ScreenDownloadBinding>inflateInternal(inflater, R.layout.screen_download, null, false, component);
  }

  @NonNull
  public static ScreenDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to ViewDataBinding's static bind, which returns the binding
    // that the library maps to screen_download; the cast assumes that mapping.
    return (ScreenDownloadBinding)bind(component, view, R.layout.screen_download);
  }
}
