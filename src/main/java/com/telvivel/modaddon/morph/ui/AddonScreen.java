/*
 * Shows one addon with an image slider and an install button, then sends the user to the how-to or
 * download screen, optionally through a native-ad dialog and an interstitial. onInit must run
 * before onCreateUi, because it builds the binding, config and interstitial manager that the later
 * steps use. On resume the screen either shows a native ad at once or loads one behind a
 * preloader. onEndPreloader then decides what to show, using the inherited isDialogPreloader flag
 * to tell a dialog preloader from a screen preloader. Install runs through clickInstallBtn,
 * checkDialogRules, an optional native dialog and nextScreen, which shows a loaded interstitial
 * first and navigates only from onInterstitialDismissed.
 */
package com.telvivel.modaddon.morph.ui;

import androidx.databinding.DataBindingUtil;

import com.telvivel.modaddon.morph.Const;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.adapter.SliderAdapter;
import com.telvivel.modaddon.morph.ads.InterViewManager;
import com.telvivel.modaddon.morph.api.ApiInstance;
import com.telvivel.modaddon.morph.config.Config;
import com.telvivel.modaddon.morph.controller.NavController;
import com.telvivel.modaddon.morph.databinding.ScreenAddonBinding;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.log.Log;

/**
 * Экран с выбранным аддоном
 * В случае, если Нативная реклама выключена или уделилась
 * выводится обычный интерфейс по умолчанию
 */
public class AddonScreen extends MpeActivity {

  private ScreenAddonBinding view;

  private Config.Addon config;

  private InterViewManager interViewScreen;

  @Override
  protected void onInit() {
    super.onInit();
    config = Config.forAddon();
    setView(view = DataBindingUtil.setContentView(this, R.layout.screen_addon));
    setScreen("Addon");

    interViewScreen = InterViewManager.create(this, config.getInterName(), config.adInterstitialId);
  }

  @Override
  protected void onCreateUi() {
    super.onCreateUi();
    // Reports a view of this addon's id to the API each time the UI is built.
    ApiInstance.view(addon.getId());
    view.setAddon(addon);

    view.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    view.installBtn.setOnClickListener(v -> clickInstallBtn());
    view.dialog.dialogInstallText.setText(getString(R.string.dialog_install_text, addon.getName()));
    view.dialog.bg.setOnClickListener(v -> {
      analytics.addEvent("Dialog").addEvent("Dismiss").send();
      hideDialog();
    });
    view.dialog.dialogInstallBtn.setOnClickListener(v -> {
      analytics.addEvent("Dialog").addEvent("Install").addEvent("Click").send();
      // Goes straight to nextScreen rather than checkDialogRules, since the dialog is already
      // open; a loaded interstitial still comes first.
      nextScreen(interViewScreen.isLoaded());
    });

    SliderAdapter adapter = new SliderAdapter(addon.getAllImages());
    view.sliderScreens.setSliderAdapter(adapter);
    view.sliderScreens.setScrollTimeInSec(Const.SLIDER_POSTERS_INTERVAL_SECONDS);

    // Auto-cycling starts only with two or more images; a single poster gives count 1, so the
    // slider stays still.
    if (adapter.getCount() > 1) {
      view.sliderScreens.startAutoCycle();
      view.sliderScreens.setAutoCycle(true);
    } else {
      view.sliderScreens.setAutoCycle(false);
    }
  }

  private void showNativeScreen() {
    showNative(view.nativeAdView);
    // The install button appears only after the configured delay, so the ad is on screen before
    // the user can go on.
    postDelayed(this::showBtnInstall, config.timerAddonScreenInstallButton);
  }

  private void checkNativeRules() {
    Log.w("checkNativeRules for SCREEN!!!");

    if (isNativeReady()) {
      showNativeScreen();
    } else {
      // With no ad ready, one is requested while a preloader covers the content; onEndPreloader
      // then shows the ad or falls back to the plain install button.
      loadNative("adNativeIdAddonScreen", config.adNativeIdAddonScreen);
      showPreloader(view.content, config.timerAddonScreenPreloader);
    }
  }

  private void showNativeDialog() {
    showDialog();
    showNativeDialog(view.dialog.nativeAdView);
    postDelayed(this::showBtnDialog, config.timerAddonScreenDialogInstallButton);
  }

  private void checkNativeDialog() {
    Log.w("check Dialog Native");

    if (isNativeReady()) {
      showNativeDialog();
    } else {
      // The dialog is kept hidden and reset while its ad loads; the flag set below makes
      // onEndPreloader show the dialog or skip to the next screen.
      hideBtnDialog();
      hideDialog();
      showPreloader(view.content, config.timerAddonScreenDialogPreloader);
      loadNative("adNativeIdAddonScreenDialog", config.adNativeIdAddonScreenDialog);
      isDialogPreloader = true;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.d("Addon Screen onResume");
    // A dialog that is open on resume only has its ad re-checked; the return skips the screen ad
    // and the interstitial load.
    if (isVisible(view.dialog.getRoot())) {
      Log.d("Dialog visible!");
      checkNativeDialog();
      return;
    }
    if (config.isNative()) {
      checkNativeRules();
    } else {
      showBtnInstall();
      hideNative(view.nativeAdView);
    }
    if (config.isInterstitial()) {
      interViewScreen.load();
    }
  }

  @Override
  protected void onStop() {
    Log.d("Adddon Screen onStop");
    // Clearing the flag before stopping means any later onEndPreloader takes the screen branch
    // rather than the dialog one.
    if (isDialogPreloader) {
      Log.w("ADV", "onstop dialog preloader");
      isDialogPreloader = false;
      stopPreloader();
    }
    super.onStop();
  }

  @Override
  protected void onBack() {
    if (isVisible(view.dialog.getRoot())) {
      analytics.addEvent("Dialog").addEvent("Dismiss").send();
      hideDialog();
    } else {
      super.onBack();
    }
  }

  private void hideBtnInstall() {
    hide(view.installProgress);
    invisible(view.installBtn);
  }

  private void showBtnInstall() {
    show(view.installProgress);
    show(view.installBtn);
  }

  private void hideDialog() {
    // Resets the dialog to its loading look, with progress shown and content invisible, so the
    // next opening waits for showBtnDialog again.
    removeDelayed();
    hide(view.dialog.getRoot());
    show(view.dialog.dialogInstallProgress);
    invisible(view.dialog.dialogInstallContent);
  }

  private void showDialog() {
    Log.v("ADV", "openDialog");
    analytics.addEvent("Dialog").addEvent("Opened").send();
    show(view.dialog.getRoot());
  }

  private void hideBtnDialog() {
    show(view.dialog.dialogInstallProgress);
    invisible(view.dialog.dialogInstallContent);
  }

  private void showBtnDialog() {
    hide(view.dialog.dialogInstallProgress);
    show(view.dialog.dialogInstallContent);
  }

  private void clickInstallBtn() {
    analytics.addEvent("Install").addEvent("Click").send();
    checkDialogRules();
  }

  private void checkDialogRules() {
    Log.w("CHECK if dialog needed before nextScreen");
    // With native dialogs on, the dialog or its preloader comes first; otherwise the user goes on
    // at once.
    if (config.isNativeDialog()) {
      checkNativeDialog();
    } else {
      nextScreen(interViewScreen.isLoaded());
    }
  }

  private void nextScreen(boolean showInter) {
    Log.i("nextScreen! ShowInter: " + showInter);
    // A loaded interstitial is shown instead of navigating; onInterstitialDismissed calls back
    // here with false.
    if (showInter) {
      interViewScreen.show();
    } else {
      NavController controller = NavController.from(this)
              .addon(addon)
              .finish(true);
      // config.isHowTo picks between the how-to screen and the download screen, and both get this
      // addon.
      if (config.isHowTo()) {
        controller.toHowToScreen();
      } else {
        controller.toDownloadScreen();
      }
    }
  }

  /*

    TODO Callbacks

  */

  @Override
  public void onInterstitialDismissed(String adId) {
    super.onInterstitialDismissed(adId);
    // Переходим на слудющий экран
    nextScreen(false);
  }

  @Override
  public void onNativeAdFailedToLoad(String adId) {
    super.onNativeAdFailedToLoad(adId);
    // остановка прелоадера
    stopPreloader();
  }

  @Override
  public void onNativeAdLoaded(String adId) {
    super.onNativeAdLoaded(adId);
    // остановка прелоадера
    stopPreloader();
  }

  @Override
  public void onEndPreloader(boolean success) {
    super.onEndPreloader(success);

    // The flag tells which preloader ended: the dialog one set in checkNativeDialog, or the screen
    // one from checkNativeRules.
    if (isDialogPreloader) {
      Log.i("END PRELOADER for Dialog");
      isDialogPreloader = false;
      // если реклама есть показываем НБ
      if (config.isNativeDialog() && isNativeReady()) {
        showNativeDialog();
      } else {
        // переходим на следующий экран
        nextScreen(interViewScreen.isLoaded());
      }
    } else {
      Log.i("END PRELOADER for Screen");
      // если реклама есть показываем НБ
      if (config.isNative() && isNativeReady()) {
        showNativeScreen();
      } else {
        // скрываем рекламу
        showBtnInstall();
        hideNative(view.nativeAdView);
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Правило остановки рекламы
    if (interViewScreen != null) {
      // interViewScreen is null if onInit never ran, hence the check.
      interViewScreen.setDestroyed();
    }
    super.onDestroy();
  }

}
