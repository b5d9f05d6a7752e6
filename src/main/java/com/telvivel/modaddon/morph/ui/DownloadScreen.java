/*
 * Downloads an addon's files through DownloaderInstance, shows the progress, and after success
 * moves to the install screen with the resulting InstallInfo. The downloader is built in onInit
 * and started in onCreateUi. It reports back through the DownloaderCallback methods, which update
 * the title, the status, the progress bar and the percent label. A native ad is shown on the same
 * screen during the download, and the downloader is told whether one loaded. Pressing back during
 * an unfinished download without an error opens an exit dialog; install goes through a loaded
 * interstitial first.
 */
package com.telvivel.modaddon.morph.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.ads.InterViewManager;
import com.telvivel.modaddon.morph.ads.callback.NativeAdCallback;
import com.telvivel.modaddon.morph.api.ApiInstance;
import com.telvivel.modaddon.morph.callback.DownloaderCallback;
import com.telvivel.modaddon.morph.config.Config;
import com.telvivel.modaddon.morph.controller.DownloaderInstance;
import com.telvivel.modaddon.morph.controller.NavController;
import com.telvivel.modaddon.morph.databinding.ScreenDownloadBinding;
import com.telvivel.modaddon.morph.model.InstallInfo;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.ImageLoader;
import com.telvivel.modaddon.morph.util.log.Log;

/**
 * Сам процесс скачивания аддона
 * Пользователь может перейти на следж экран кнопкой INSTALL
 * <p>
 * При закрытии экрана во время загрузки, показываем пользоваетлю диалоговое окно
 * Нативную рекламу выводим на самом экране
 */
public class DownloadScreen extends MpeActivity implements NativeAdCallback, DownloaderCallback {

  private ScreenDownloadBinding view;

  private Config.Download config;

  private InterViewManager interViewScreen;

  private DownloaderInstance downloaderInstance;

  @Override
  protected void onInit() {
    super.onInit();
    config = Config.forDownload();
    setView(view = DataBindingUtil.setContentView(this, R.layout.screen_download));
    setScreen("Download");
    // Built here with the addon's files and the screen timer, started only in onCreateUi, and
    // released in onDestroy.
    downloaderInstance = new DownloaderInstance(this, addon.getFiles(), config.timerDownloadScreen);
    interViewScreen = InterViewManager.create(this, config.getInterName(), config.adInterstitialId);
  }

  @Override
  protected void onCreateUi() {
    super.onCreateUi();
    view.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    view.setAddon(addon);
    view.installBtn.setOnClickListener(v -> clickInstallBtn());
    view.dialog.bg.setOnClickListener(v -> {
      analytics.addEvent("AbortDownloadDialog").addEvent("Dismiss").send();
      setDialogExit(false);
    });
    view.dialog.dialogExitNo.setOnClickListener(v -> {
      analytics.addEvent("AbortDownloadDialog").addEvent("Cancel").send();
      setDialogExit(false);
    });
    view.dialog.dialogExitYes.setOnClickListener(v -> {
      analytics.addEvent("AbortDownloadDialog").addEvent("Yes").send();
      // Calls the inherited onBack directly, bypassing this class's override, so the exit dialog
      // is not shown again.
      super.onBack();
    });
    ImageLoader.loadAndShow(view.addonPoster, null, addon.getPoster());
    downloaderInstance.startWork();
    if (config.isNative()) {
      // показываем на этом же экране
      checkNativeRules();
    } else {
      hideNativeScreen();
    }
    if (config.isInterstitial()) {
      interViewScreen.load();
    }
  }

  private void hideNativeScreen() {
    // Tells the downloader that no native ad is on screen before the view is hidden.
    downloaderInstance.setNativeLoaded(false);
    // скрываем рекламу
    hideNative(view.nativeAdView);
  }

  private void showNativeScreen() {
    // показываем рекламу
    showNative(view.nativeAdView);
  }

  private void checkNativeRules() {
    Log.w("checkNativeRules for SCREEN!!!");
    // проверяем есть NativeAd или нет
    if (isNativeReady()) {
      showNativeScreen();
    } else {
      // сразу прогружаем
      loadNative("adNativeIdDownloadScreen", config.adNativeIdDownloadScreen);
    }
  }

  private void setDialogExit(boolean visible) {
    view.dialog.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onBack() {
    // При выходе во время загрузки файла, предлагаем диалоговое окно
    if (view.progress.getProgress() <= 99 && !view.downloadTitle.getText().equals(getString(R.string.error))) {
      analytics.addEvent("AbortDownloadDialog").addEvent("Opened").send();
      setDialogExit(true);
    } else {
      super.onBack();
    }
  }

  private void showBtnDownload() {
    // Compares against the literal Error; on a match only the spinner is hidden and the install
    // button is left as it is.
    if (view.downloadTitle.getText().equals("Error")) {
      view.installProgress.setVisibility(View.GONE);
    } else {
      hide(view.installProgress);
      show(view.installBtn);
    }
  }

  private void clickInstallBtn() {
    analytics.addEvent("Install").addEvent("Click").send();
    nextScreen(interViewScreen.isLoaded());
  }

  private void nextScreen(boolean showInter) {
    Log.i("nextScreen! ShowInter: " + showInter);
    if (showInter) {
      interViewScreen.show();
    } else {
      NavController.from(this)
              .addon(addon)
              .info(installInfo)
              .finish(true)
              .toInstallScreen();
    }
  }

  /*

    TODO Callbacks

  */

  @Override
  public void onInterstitialDismissed(String adId) {
    super.onInterstitialDismissed(adId);
    nextScreen(false);
  }

  @Override
  public void onNativeAdFailedToLoad(String adId) {
    super.onNativeAdFailedToLoad(adId);
    // Не удалось загрузить NativeAd
    // Скрываем NativeAd
    if (isVisible(view.nativeAdView)) {
      hideNativeScreen();
    }
  }

  @Override
  public void onNativeAdLoaded(String adId) {
    super.onNativeAdLoaded(adId);
    // The downloader is told an ad loaded only while the native view is still visible; a screen
    // with ads turned off keeps it hidden.
    if (isVisible(view.nativeAdView)) {
      downloaderInstance.setNativeLoaded(true);
      showNativeScreen();
    }
  }

  /*

    TODO Downloader Callbacks

  */

  @Override
  public void onDownloaderError() {
    analytics.addEvent("Downloading Error").send();
    view.downloadTitle.setText(R.string.error);
    view.downloadTitle.setTextColor(getColor(R.color.red));
    view.progressStatus.setTextColor(getColor(R.color.red));
    hide(view.lottie);
    invisible(view.progress);
    invisible(view.progressText);
    invisible(view.installProgress);
  }

  @Override
  public void onDownloaderStatusUpd(String title, String status) {
    view.downloadTitle.setText(title);
    view.progressStatus.setText(status);
  }

  @Override
  public void onDownloaderProgressUpd(int percent) {
    Log.i("update percent: " + percent);
    // percent is added to the current value, so it is a step, not a total; the -1 bound lets zero
    // and every positive step through and drops negative ones. For example, at 40 a step of 10
    // gives 50, and with a bar max of 100, percentMax is 0.5 and the label moves to half the
    // measured width, reading 50%.
    final int current = view.progress.getProgress(), max = -1;
    if (percent > max) {
      view.progress.setProgress(current + percent);
      final float percentMax = (float) view.progress.getProgress() / view.progress.getMax();
      final float progressWidth = view.progress.getMeasuredWidth() / 100f * (percentMax * 100f);

      // The label text changes only once progress is above zero.
      if (view.progress.getProgress() > 0)
        view.progressText.setText(String.format("%d%%", view.progress.getProgress()));
      view.progressText.setTranslationX(progressWidth);
    }
  }

  @Override
  public void onDownloaderSuccessAll(InstallInfo installInfo) {
    Log.i("success all!");
    analytics.addEvent("Downloaded").send();
    view.lottie.cancelAnimation();
    hide(view.lottie);
    // Setting 100 marks the download as finished for onBack, which then leaves without the exit
    // dialog.
    view.progress.setProgress(100);
    view.downloadTitle.setText("Downloaded");
    view.progressStatus.setText("Successfull");
    // Stored for nextScreen, which passes it on to the install screen.
    this.installInfo = installInfo;
    // The install button appears only after the configured delay.
    postDelayed(this::showBtnDownload, config.timerDownloadScreenInstallButton);
    ApiInstance.download(addon.getId(), addon.getFileId());
  }

  @Override
  protected void onDestroy() {
    if (downloaderInstance != null) {
      // downloaderInstance is null if onInit never ran.
      downloaderInstance.onDestroy();
    }
    super.onDestroy();
  }
}
