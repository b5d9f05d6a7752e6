/*
 * Lists cached addons in a recycler, with native ads mixed in by RecyclerNativeViewManager, and
 * opens the addon screen for a tapped item. onAddonClick stores the addon in the shared
 * navController and sets the dialog text. checkDialogRules then either shows a native-ad install
 * dialog or goes to openAddon, which shows a loaded interstitial first and navigates from
 * onInterstitialDismissed. The inherited isDialogPreloader flag marks a preloader started for the
 * dialog, so the ad and preloader callbacks know whether to open the dialog or the addon. List ads
 * are created for the visible range on resume and destroyed on stop.
 */
package com.telvivel.modaddon.morph.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.adapter.AdapterAddonCallback;
import com.telvivel.modaddon.morph.adapter.AdapterManagerPosition;
import com.telvivel.modaddon.morph.adapter.AddonRecyclerAdapter;
import com.telvivel.modaddon.morph.ads.InterViewManager;
import com.telvivel.modaddon.morph.ads.RecyclerNativeViewManager;
import com.telvivel.modaddon.morph.ads.callback.ListNativeAdsCallback;
import com.telvivel.modaddon.morph.config.Config;
import com.telvivel.modaddon.morph.controller.CacheInstance;
import com.telvivel.modaddon.morph.controller.NavController;
import com.telvivel.modaddon.morph.databinding.ScreenHomeBinding;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.log.Log;

public class HomeScreen extends MpeActivity implements ListNativeAdsCallback, AdapterAddonCallback {

  private NavController navController;

  private ScreenHomeBinding view;

  private AddonRecyclerAdapter adapter;

  private AdapterManagerPosition recyclerManager;

  private RecyclerNativeViewManager nativeListManager;

  private InterViewManager interViewScreen;

  private Config.Home config;

  @Override
  protected void onInit() {
    super.onInit();
    config = Config.forHome();
    setView(view = ScreenHomeBinding.inflate(getLayoutInflater()));
    setScreen("Home");
    // Kept as a field: onAddonClick sets the addon on it and openAddon later navigates with it, so
    // a click must come before any opening.
    navController = NavController.from(this);
    nativeListManager = RecyclerNativeViewManager.getInstance(
            config.isAds(),
            this,
            "adNativeIdHomeScreen",
            config.adNativeIdHomeScreen,
            this
    );
    // Items come from CacheInstance, and the same nativeListManager fills the ad slots.
    adapter = new AddonRecyclerAdapter(CacheInstance.getData(this), this, nativeListManager);
    interViewScreen = InterViewManager.create(this, config.getInterName(), config.adInterstitialId);
  }

  @Override
  protected void onCreateUi() {
    super.onCreateUi();
    view.btnSearch.setOnClickListener(v -> {
      analytics.addEvent("Search").addEvent("Click").send();
      NavController.from(this).toSearchScreen();
    });
    view.dialog.bg.setOnClickListener(v -> {
      analytics.addEvent("Dialog").addEvent("Dismiss").send();
      hideDialog();
    });
    view.dialog.dialogInstallBtn.setOnClickListener(v -> {
      analytics.addEvent("Dialog").addEvent("Install").addEvent("Click").send();
      openAddon(interViewScreen.isLoaded());
    });
    // Its first and last visible positions are read on resume to choose which list ads to create.
    recyclerManager = new AdapterManagerPosition(new LinearLayoutManager(this), null);
    view.recycler.setLayoutManager(recyclerManager.getLayoutManager());
    view.recycler.setOnScrollChangeListener(recyclerManager);
    view.recycler.setAdapter(adapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.d("onResume");
    // If the dialog is still open on resume, only its ad is re-checked; the list ads, the
    // interstitial and the list natives are left alone.
    if (isVisible(view.dialog.getRoot())) {
      Log.d("Dialog visible!");
      checkNativeRules();
    } else {
      recyclerManager.log();
      adapter.onCreateAds(recyclerManager.getFirst(), recyclerManager.getLast());
      if (config.isInterstitial()) {
        interViewScreen.load();
      }
      if (config.isAds()) {
        nativeListManager.load();
        // The preloader covers the list until a list-ad callback stops it.
        showPreloader(view.content, config.timerHomePreloader);
      }
    }
  }

  @Override
  protected void onStop() {
    Log.d("onStop");
    if (isDialogPreloader) {
      Log.w("ADV", "onstop dialog preloader");
      isDialogPreloader = false;
      stopPreloader();
    }
    // List ads are destroyed only when no dialog is open, and posting queues the call on the
    // recycler's message queue instead of running it during onStop.
    if (isHidden(view.dialog.getRoot())) {
      view.recycler.post(() -> adapter.onDestroyAds());
    }
    super.onStop();
  }

  @Override
  protected void onBack() {
    // With the dialog hidden, back does nothing here, because super.onBack is not called.
    if (isVisible(view.dialog.getRoot())) {
      analytics.addEvent("Dialog").addEvent("Dismiss").send();
      hideDialog();
    }
  }

  private void showNativeDialog() {
    showDialog();
    showNativeDialog(view.dialog.nativeAdView);
    postDelayed(this::showDialogInstallBtn, config.timerHomeScreenDialogInstallButton);
  }

  private void checkNativeRules() {
    Log.w("checkNativeRules!!!");

    if (isNativeReady()) {
      showNativeDialog();
    } else {
      // The dialog stays hidden while its ad loads; the flag set below routes the ad and preloader
      // callbacks.
      hideDialog();
      showPreloader(view.content, config.timerHomeScreenDialogPreloader);
      loadNative("adNativeIdHomeScreenDialog", config.adNativeIdHomeScreenDialog);
      isDialogPreloader = true;
    }
  }

  private void checkDialogRules() {
    Log.w("CHECK if dialog needed before nextScreen");
    if (config.isNativeDialog()) {
      checkNativeRules();
    } else {
      openAddon(interViewScreen.isLoaded());
    }
  }

  private void hideDialog() {
    removeDelayed();
    hide(view.dialog.getRoot());
    show(view.dialog.dialogInstallProgress);
    invisible(view.dialog.dialogInstallContent);
  }

  private void showDialog() {
    Log.v("ADV", "Show Dialog");
    analytics.addEvent("Dialog").addEvent("Opened").send();
    show(view.dialog.getRoot());
  }

  private void showDialogInstallBtn() {
    Log.v("Show Dialog Install Button");
    hide(view.dialog.dialogInstallProgress);
    show(view.dialog.dialogInstallContent);
  }

  @Override
  public void onAddonClick(Addon addon) {
    Log.i("click addon!");
    view.dialog.dialogInstallText.setText(getString(R.string.dialog_install_text, addon.getName()));
    navController.addon(addon);
    checkDialogRules();
  }

  private void openAddon(boolean showInter) {
    Log.d("open Addon!");
    if (showInter) {
      interViewScreen.show();
    } else {
      // Opening from the dialog closes it first, so it is not showing when the user returns.
      if (isVisible(view.dialog.getRoot()))
        hideDialog();
      navController.toAddonScreen();
    }
  }

  // TODO Ads callbacks

  @Override
  public void onListNativeAdsFailedToLoad(int index) {
    stopPreloader();
    // Whether the ad loaded or failed, the adapter refreshes its ad slots, queued on the recycler.
    view.recycler.post(() -> adapter.onReplaceAds());
  }

  @Override
  public void onListNativeAdsLoaded(int index, NativeAd ad) {
    stopPreloader();
    view.recycler.post(() -> adapter.onReplaceAds());
  }

  @Override
  public void onInterstitialDismissed(String adId) {
    super.onInterstitialDismissed(adId);
    openAddon(false);
  }

  @Override
  public void onNativeAdFailedToLoad(String adId) {
    super.onNativeAdFailedToLoad(adId);
    // Only a dialog preloader is stopped here; the flag stays set, so onEndPreloader, if reached,
    // opens the addon without the dialog.
    if (isDialogPreloader) {
      // если это диалог и преолдер открыт
      stopPreloader();
    }
  }

  @Override
  public void onNativeAdLoaded(String adId) {
    super.onNativeAdLoaded(adId);
    // Clearing the flag before stopPreloader keeps a following onEndPreloader from also opening
    // the addon.
    if (!isDialogPreloader) return;
    // отключаем режим dialog
    isDialogPreloader = false;
    // показываем нативку
    showNativeDialog();
    // закрываем прелоудер
    stopPreloader();
  }

  @Override
  public void onEndPreloader(boolean success) {
    super.onEndPreloader(success);
    // A flag still set here means onNativeAdLoaded never cleared it, so the addon opens without
    // the dialog.
    if (isDialogPreloader) {
      // отключаем режим Dialog
      Log.i("END PRELOADER for Dialog");
      isDialogPreloader = false;
      openAddon(interViewScreen.isLoaded());
    }
  }
}
