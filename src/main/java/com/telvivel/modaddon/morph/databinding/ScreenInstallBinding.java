/*
 * Declares the typed view references and the Addon variable for the screen_install layout, and
 * leaves variable handling to a concrete subclass. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.screen_install and a binding component. That component defaults to
 * DataBindingUtil.getDefaultComponent(). The library then creates the concrete binding for that
 * layout, and the result is cast to this type. Subclasses supply the views through the protected
 * constructor and store the variable in mAddon, which getAddon reads back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.model.Addon;

@SuppressWarnings("unused")
public abstract class ScreenInstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addonPoster;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding for the dialog child, so its own views are reached through it.
   */
  @NonNull
  public final DialogNativeInstallBinding dialog;

  /**
   * A second nested binding, for the rate dialog child, held separately from dialog.
   */
  @NonNull
  public final DialogRateBinding dialogRate;

  @NonNull
  public final ProgressBar installProgress;

  @NonNull
  public final TextView installText;

  @NonNull
  public final TextView installTitle;

  @NonNull
  public final MaterialButton launchmpeBtn;

  @NonNull
  public final RecyclerView moreAddons;

  @NonNull
  public final MaterialButton moreAddonsBtn;

  @NonNull
  public final TextView moreAddonsTitle;

  @NonNull
  public final ProgressBar nativeAdProgress;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final MaterialButton openfmBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value a subclass stored through setAddon, and stays null until then.
   */
  @Bindable
  protected Addon mAddon;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ScreenInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addonPoster, MaterialButton btnBack, FrameLayout content,
      DialogNativeInstallBinding dialog, DialogRateBinding dialogRate, ProgressBar installProgress,
      TextView installText, TextView installTitle, MaterialButton launchmpeBtn,
      RecyclerView moreAddons, MaterialButton moreAddonsBtn, TextView moreAddonsTitle,
      ProgressBar nativeAdProgress, FrameLayout nativeAdView, MaterialButton openfmBtn,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonPoster = addonPoster;
    this.btnBack = btnBack;
    this.content = content;
    this.dialog = dialog;
    this.dialogRate = dialogRate;
    this.installProgress = installProgress;
    this.installText = installText;
    this.installTitle = installTitle;
    this.launchmpeBtn = launchmpeBtn;
    this.moreAddons = moreAddons;
    this.moreAddonsBtn = moreAddonsBtn;
    this.moreAddonsTitle = moreAddonsTitle;
    this.nativeAdProgress = nativeAdProgress;
    this.nativeAdView = nativeAdView;
    this.openfmBtn = openfmBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete binding decides how a new value is stored and whether it
   * schedules a rebind.
   */
  public abstract void setAddon(@Nullable Addon addon);

  @Nullable
  public Addon getAddon() {
    // Returns null if no Addon has been set yet, or if null was set.
    return mAddon;
  }

  @NonNull
  public static ScreenInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and defers to
    // its deprecated twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers only pick the parent, the attach flag and the
    // component.
    return ViewDataBinding.<ScreenInstallBinding>inflateInternal(inflater, R.layout.screen_install, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ScreenInstallBinding>inflateInternal(inflater, R.layout.screen_install, null, false, component);
  }

  @NonNull
  public static ScreenInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast narrows
    // its general ViewDataBinding result to this type.
    return (ScreenInstallBinding)bind(component, view, R.layout.screen_install);
  }
}
