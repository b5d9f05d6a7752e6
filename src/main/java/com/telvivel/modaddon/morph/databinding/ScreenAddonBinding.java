/*
 * Declares the data-binding class for the screen_addon layout, with typed final view fields and
 * one bindable variable, mAddon. The class is abstract: setAddon and the view-refresh logic live
 * in the generated implementation, and the static inflate and bind methods return that
 * implementation through the data binding library. Each inflate overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one,
 * and inflation goes through ViewDataBinding.inflateInternal with R.layout.screen_addon. The
 * included dialog layout is exposed as a nested DialogNativeInstallBinding, not as a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.model.Addon;
import com.smarteist.autoimageslider.SliderView;

public abstract class ScreenAddonBinding extends ViewDataBinding {
  @NonNull
  public final TextView addonTitle;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout content;

  /**
   * Binding for the included dialog layout; the implementation creates it only when the included
   * root was found and otherwise passes null, despite the annotation.
   */
  @NonNull
  public final DialogNativeInstallBinding dialog;

  @NonNull
  public final MaterialButton installBtn;

  @NonNull
  public final ProgressBar installProgress;

  @NonNull
  public final TextView moddText;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final SliderView sliderScreens;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The variable that the layout's expressions read; subclasses write it in setAddon, and getAddon
   * returns it.
   */
  @Bindable
  protected Addon mAddon;

  /**
   * The first three parameters go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ScreenAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addonTitle, MaterialButton btnBack, CardView card, FrameLayout content,
      DialogNativeInstallBinding dialog, MaterialButton installBtn, ProgressBar installProgress,
      TextView moddText, FrameLayout nativeAdView, SliderView sliderScreens, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonTitle = addonTitle;
    this.btnBack = btnBack;
    this.card = card;
    this.content = content;
    this.dialog = dialog;
    this.installBtn = installBtn;
    this.installProgress = installProgress;
    this.moddText = moddText;
    this.nativeAdView = nativeAdView;
    this.sliderScreens = sliderScreens;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating views
   * on the spot.
   */
  public abstract void setAddon(@Nullable Addon addon);

  @Nullable
  public Addon getAddon() {
    return mAddon;
  }

  @NonNull
  public static ScreenAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding library, which builds the implementation class
    // from the inflated views; the root and attach arguments behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ScreenAddonBinding>inflateInternal(inflater, R.layout.screen_addon, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but never attaches, because the parent is null and attach is
    // false.
    return ViewDataBinding.<ScreenAddonBinding>inflateInternal(inflater, R.layout.screen_addon, null, false, component);
  }

  @NonNull
  public static ScreenAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the screen_addon layout id to wrap a view that is
    // already inflated; the cast relies on the library returning this layout's binding type.
    return (ScreenAddonBinding)bind(component, view, R.layout.screen_addon);
  }
}
