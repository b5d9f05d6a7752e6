/*
 * Lets the user install the current addon by opening its folder in a file manager or by launching
 * it in the game, with native ads on the screen and in a confirm dialog, a rate prompt and a list
 * of more addons. onInit builds the config, navigation and interstitial manager and requests
 * in-app review info, and onCreateUi then binds the addon and wires the buttons. An install button
 * first fills the shared dialog with text and an action through generateDialogLauncher or
 * generateDialogFileManager, and checkDialogRules then either shows the dialog with a native ad or
 * fires its action directly. isDialogPreloader tells onEndPreloader whether a preloader belongs to
 * the dialog or to the screen. isInstallClick makes the next onResume skip the ad flow after the
 * user leaves for another app.
 */
package com.telvivel.modaddon.morph.ui;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.adapter.AdapterAddonCallback;
import com.telvivel.modaddon.morph.adapter.AddonRecyclerAdapter;
import com.telvivel.modaddon.morph.ads.InterViewManager;
import com.telvivel.modaddon.morph.config.Config;
import com.telvivel.modaddon.morph.controller.CacheInstance;
import com.telvivel.modaddon.morph.controller.NavController;
import com.telvivel.modaddon.morph.databinding.ScreenInstallBinding;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.ImageLoader;
import com.telvivel.modaddon.morph.util.LauncherUtils;
import com.telvivel.modaddon.morph.util.Prefs;
import com.telvivel.modaddon.morph.util.RateUtil;
import com.telvivel.modaddon.morph.util.log.Log;

import java.util.ArrayList;

public class InstallScreen extends MpeActivity implements AdapterAddonCallback {

    private ScreenInstallBinding view;

    private InterViewManager interViewScreen;
    private ReviewManager rateManager;
    private ReviewInfo reviewInfo;
    private Config.Install config;

    /**
     * Set once the rate dialog has been offered, so it opens at most once per activity instance
     * even if the screen preloader ends again.
     */
    private boolean isRateShow;
    /**
     * Set when the user leaves for the store, the game or a file manager; the next onResume
     * consumes it and returns early, so coming back does not restart the ad flow.
     */
    private boolean isInstallClick;
    /**
     * Kept for navigation from the more-addons list: onAddonClick sets the target addon on it, and
     * onInterstitialDismissed navigates with it.
     */
    private NavController navMoreAddonsController;

    @Override
    protected void onInit() {
        super.onInit();
        config = Config.forInstall();
        view = DataBindingUtil.setContentView(this, R.layout.screen_install);
        setView(view);
        setScreen("Install");
        navMoreAddonsController = NavController.from(this);
        interViewScreen = InterViewManager.create(this, config.getInterName(), config.adInterstitialId);
        // The in-app review is asked for up front; without a ReviewInfo openStoreRate opens the store.
        rateManager = ReviewManagerFactory.create(this);
        // The request is asynchronous, and reviewInfo stays null until it succeeds; if it fails,
        // reviewInfo stays null for the life of the activity.
        rateManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
    }

    @Override
    protected void onCreateUi() {
        super.onCreateUi();
        view.setAddon(addon);
        view.btnBack.setOnClickListener(item-> getOnBackPressedDispatcher().onBackPressed());
        view.openfmBtn.setOnClickListener(item -> {
            analytics.addEvent("OpenInFileManager").addEvent("Click").send();
            generateDialogFileManager();
            // The dialog is filled before clickInstallBtn because checkDialogRules may click the
            // dialog button at once, and that click must find the right action attached.
            clickInstallBtn();
        });
        view.launchmpeBtn.setOnClickListener(item -> {
            analytics.addEvent("LaunchInMinecraft").addEvent("Click").send();
            generateDialogLauncher();
            clickInstallBtn();
        });
        view.dialogRate.bg.setOnClickListener(item -> setRateDialog(false));
        view.dialog.bg.setOnClickListener(item -> {
            analytics.addEvent("InstallDialog").addEvent("Dismiss").send();
            hideDialog();
        });
        RateUtil.setup(this, analytics, view.dialogRate);
        ImageLoader.loadAndShow(view.addonPoster, null, addon.getPoster());
        showMoreAddons();
    }

    private void showNativeScreen() {
        showNative(view.nativeAdView);
        // The install buttons come back after the dialog button delay,
        // timerInstallScreenDialogButton, counted from when the screen ad is shown.
        postDelayed(this::showBtnsInstall, config.timerInstallScreenDialogButton);
    }

    private void checkNativeRules() {
        Log.w("checkNativeRules for SCREEN!!!");
        if (isNativeReady()) {
            showNativeScreen();
        } else {
            loadNative("adNativeIdInstallScreen", config.adNativeIdInstallScreen);
            showPreloader(view.content, config.timerInstallScreenPreloader);
        }
    }

    private void showNativeDialog() {
        showDialog();
        showNativeDialog(view.dialog.nativeAdView);
        postDelayed(this::showBtnDialog, config.timerInstallScreenDialogButton);
    }

    private void checkNativeDialog() {
        Log.w("check Dialog Native");
        if (isNativeReady()) {
            showNativeDialog();
        } else {
            hideBtnDialog();
            hideDialog();
            // The dialog is hidden while its ad loads and the screen preloader covers the content
            // instead; hideBtnDialog has already set the dialog to show progress in place of its
            // actions.
            showPreloader(view.content, config.timerInstallScreenDialogPreloader);
            loadNative("adNativeIdInstallScreenDialog", config.adNativeIdInstallScreenDialog);
            // Marks the preloader as the dialog's, so onEndPreloader opens the dialog or fires the
            // install action, and onStop can clear it.
            isDialogPreloader = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed on the first resume after leaving, so only that one return skips
        // the ad flow.
        if (isInstallClick) {
            isInstallClick = false;
            return;
        }
        // If the dialog was open when the screen was left, the dialog's native check runs again in
        // place of the screen's.
        if (isVisible(view.dialog.getRoot())) {
            Log.i("dialog visible!");
            checkNativeDialog();
            return;
        }

        if (config.isNative()) {
            checkNativeRules();
        } else {
            showBtnsInstall();
            hideNative(view.nativeAdView);
        }
        if (config.isInterstitial()) {
            interViewScreen.load();
        }
    }


    @Override
    protected void onStop() {
        Log.d("Install Screen onStop");
        // A dialog preloader still pending at stop is cleared together with its flag, so it does
        // not carry over past this visit.
        if (isDialogPreloader) {
            Log.w("ADV", "onstop dialog preloader");
            isDialogPreloader = false;
            stopPreloader();
        }
        super.onStop();
    }

    private void hideDialog() {
        hide(view.dialog.getRoot());
    }

    private void showDialog() {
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

    @Override
    protected void onBack() {
        // Back closes an open install dialog first and leaves the screen only when no dialog is
        // showing.
        if (isVisible(view.dialog.getRoot())) {
            analytics.addEvent("InstallDialog").addEvent("Dismiss").send();
            hideDialog();
        } else {
            super.onBack();
        }
    }

    private void hideBtnsInstall() {
        show(view.installProgress);
        invisible(view.openfmBtn);
        invisible(view.launchmpeBtn);
    }

    private void showBtnsInstall() {
        hide(view.installProgress);
        show(view.openfmBtn);
        show(view.launchmpeBtn);
    }

    private void clickInstallBtn() {
        checkDialogRules();
    }

    private void checkDialogRules() {
        Log.w("CHECK if dialog needed before nextScreen");
        if (config.isNativeDialog()) {
            checkNativeDialog();
        } else {
            // With the native dialog option off, the dialog is never shown; clicking its button
            // runs whichever action the generateDialog methods attached.
            view.dialog.dialogInstallBtn.performClick();
        }
    }

    public void openStoreRate() {
        // Both are needed for the in-app flow; until the review request from onInit succeeds, the
        // store page opens instead.
        if (rateManager != null && reviewInfo != null) {
            Log.e("review loading!!!");
            rateManager.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.e("review finish!");
                        } else {
                            // A failed in-app review flow falls back to the store page.
                            RateUtil.openStore(this);
                        }
                    });
        } else {
            // In this branch the user leaves for the store, so the flag lets onResume skip the ad
            // flow on return.
            isInstallClick = true;
            RateUtil.openStore(this);
        }
    }

    private void setRateDialog(boolean isShow) {
        Log.e("rate dialog: " + isShow);
        setVisible(view.dialogRate.getRoot(), isShow);
        // Each show and each hide is reported, including dismissal by tapping the background.
        analytics.addEvent("RateDialog").addEvent(isShow ? "Opened" : "Dismiss").send();
    }

    @Override
    public void onEndPreloader(boolean isAd) {
        super.onEndPreloader(isAd);
        if (isDialogPreloader) {
            Log.i("END PRELOADER for Dialog");
            isDialogPreloader = false;
            if (config.isNativeDialog() && this.isNativeReady()) {
                showNativeDialog();
            } else {
                // When no dialog ad is available after the wait, the dialog is skipped and its
                // action runs directly.
                view.dialog.dialogInstallBtn.performClick();
            }
        } else {
            Log.i("END PRELOADER for Screen");
            if (config.isNative() && this.isNativeReady()) {
                showNativeScreen();
            } else {
                showBtnsInstall();
                hideNative(view.nativeAdView);
            }
            // The rate dialog is offered only after a screen preloader ends, only when the
            // preference allows it, and only once because of isRateShow.
            if (Prefs.isNotRateDialog(this) && !isRateShow) {
                isRateShow = true;
                setRateDialog(true);
            }
        }
    }

    private void generateDialogLauncher() {
        view.dialog.dialogInstallText.setText(R.string.dialog_import_text);
        view.dialog.dialogInstallBtn.setText(R.string.dialog_import_btn);
        view.dialog.dialogInstallBtn.setOnClickListener(item -> {
            try {
                analytics.addEvent("InstallDialog").addEvent("LaunchInMinecraft").addEvent("Click").send();
                LauncherUtils.launchMpe(this, installInfo.getFile());
                // The flag is set only if the launch call returns without throwing; on failure a
                // toast appears and the next onResume runs the ad flow as usual.
                isInstallClick = true;
            } catch (Exception e) {
                Toast.makeText(this, "Error..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void generateDialogFileManager() {
        view.dialog.dialogInstallText.setText(R.string.dialog_open_text);
        view.dialog.dialogInstallBtn.setText(R.string.dialog_open_btn);
        view.dialog.dialogInstallBtn.setOnClickListener(item -> {
            try {
                analytics.addEvent("InstallDialog").addEvent("OpenInFileManager").addEvent("Click").send();
                LauncherUtils.openFm(this, installInfo.getFolder());
                isInstallClick = true;
            } catch (Exception e) {
                Toast.makeText(this, "Error..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showMoreAddons() {
        ArrayList<Addon> list = CacheInstance.getMoreAddons(this);
        // The section needs at least two addons; with one, none or a null list, the title, the
        // list and the button are all hidden.
        if (list != null && list.size() > 1) {
            AddonRecyclerAdapter adapter = new AddonRecyclerAdapter(list, this);
            adapter.setSmall(true);
            view.moreAddons.setAdapter(adapter);
            // The more-addons button uses the same back handling as the back key.
            view.moreAddonsBtn.setOnClickListener(item -> onBack());
        } else {
            view.moreAddonsTitle.setVisibility(View.GONE);
            view.moreAddons.setVisibility(View.GONE);
            view.moreAddonsBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNativeAdFailedToLoad(String placeName) {
        super.onNativeAdFailedToLoad(placeName);
        stopPreloader();
    }

    @Override
    public void onNativeAdLoaded(String placeName) {
        super.onNativeAdLoaded(placeName);
        stopPreloader();
    }

    @Override
    public void onAddonClick(Addon addon) {
        // The addon and the finish flag are set before the branch, so both the direct navigation
        // and onInterstitialDismissed use them.
        navMoreAddonsController.
                finish(true).
                addon(addon);
        if (config.isInterstitial()) {
            interViewScreen.show();
        } else {
            navMoreAddonsController.toAddonScreen();
        }
    }

    @Override
    public void onInterstitialDismissed(String placeName) {
        super.onInterstitialDismissed(placeName);
        // Dismissal continues to the addon screen that onAddonClick set on the controller.
        navMoreAddonsController.toAddonScreen();
    }
}
