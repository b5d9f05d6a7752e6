/*
 * Lets the user search addons by typed text or by a tapped suggestion, lists the results with
 * native ads among them, and opens a chosen addon through an optional native-ad dialog and
 * interstitial. A search hides old results and calls ApiInstance.searchQuery, and the answer
 * arrives in onLoaderDataSuccess or onLoaderDataFail. List ads go through nativeListManager and
 * the adapter in three steps: onCreateAds over the tracked range, then load, then onReplaceAds
 * when a list-ad callback fires. Choosing an addon stores it on navController and runs
 * checkDialogRules. isDialogPreloader marks a preloader waiting for the dialog's ad, so
 * onEndPreloader, onNativeAdLoaded and onStop know to act on it.
 */
package com.telvivel.modaddon.morph.ui;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.adapter.AdapterAddonCallback;
import com.telvivel.modaddon.morph.adapter.AdapterManagerPosition;
import com.telvivel.modaddon.morph.adapter.AddonRecyclerAdapter;
import com.telvivel.modaddon.morph.adapter.SuggestRecyclerAdapter;
import com.telvivel.modaddon.morph.ads.InterViewManager;
import com.telvivel.modaddon.morph.ads.RecyclerNativeViewManager;
import com.telvivel.modaddon.morph.ads.callback.ListNativeAdsCallback;
import com.telvivel.modaddon.morph.api.ApiInstance;
import com.telvivel.modaddon.morph.callback.LoaderDataCallback;
import com.telvivel.modaddon.morph.callback.SuggestClickCallback;
import com.telvivel.modaddon.morph.config.Config;
import com.telvivel.modaddon.morph.controller.CacheInstance;
import com.telvivel.modaddon.morph.controller.NavController;
import com.telvivel.modaddon.morph.databinding.ScreenSearchBinding;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.ui.parent.MpeActivity;
import com.telvivel.modaddon.morph.util.log.Log;

import java.util.ArrayList;

public class SearchScreen extends MpeActivity implements
        SuggestClickCallback,
        LoaderDataCallback,
        ListNativeAdsCallback,
        AdapterAddonCallback {

    private ScreenSearchBinding view;

    /**
     * Holds the results list's layout manager and serves as its scroll listener; its getFirst and
     * getLast give the range passed to onCreateAds.
     */
    private AdapterManagerPosition recyclerManager;
    private RecyclerNativeViewManager nativeListManager;
    private InterViewManager interViewScreen;
    private NavController navController;
    /**
     * Null until the first search succeeds; onResume, onStop and the list-ad callbacks check it
     * before use.
     */
    private AddonRecyclerAdapter adapter;
    private Config.Home config;

    /**
     * List ads are loaded under this place name and the dialog ad under nativePlaceNameDialog,
     * which keeps the two loads apart.
     */
    private String nativePlaceName = "SearchScreen";
    private String nativePlaceNameDialog = "SearchScreenDialog";

    @Override
    protected void onInit() {
        super.onInit();
        // Search uses the home screen's ad config, ad ids and timers.
        config = Config.forHome();
        setView(view = ScreenSearchBinding.inflate(getLayoutInflater()));
        setScreen("Search");
        navController = NavController.from(this);
        nativeListManager = RecyclerNativeViewManager.
                getInstance(
                        config.isAds(),
                        this,
                        nativePlaceName,
                        config.adNativeIdHomeScreen,
                        this
                );
        interViewScreen = InterViewManager.create(this, config.getInterName(), config.adInterstitialId);
    }

    @Override
    protected void onCreateUi() {
        super.onCreateUi();
        // The search field asks for focus only if the dialog is not covering the screen.
        if (isHidden(view.dialog.getRoot())) {
            view.searchForm.requestFocus();
        }
        view.dialog.bg.setOnClickListener(item -> {
            analytics.addEvent("Dialog").addEvent("Dismiss").send();
            hideDialog();
        });
        view.dialog.dialogInstallBtn.setOnClickListener(item -> {
            analytics.addEvent("Dialog").addEvent("Install").addEvent("Click").send();
            // The install button uses the interstitial only if it has already loaded.
            openAddon(interViewScreen.isLoaded());
        });
        view.btnBack.setOnClickListener(item -> getOnBackPressedDispatcher().onBackPressed());
        view.btnSearch.setOnClickListener(item -> startSearchAction(this.view.searchForm.getText().toString()));
        view.searchForm.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the keyboard's search action is handled; any other action returns false and is
            // left to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearchAction(textView.getText().toString());
                return true;
            }
            return false;
        });
        view.recyclerSuggests.setAdapter(new SuggestRecyclerAdapter(CacheInstance.getSuggestions(this), this));
        recyclerManager = new AdapterManagerPosition(new LinearLayoutManager(this), null);
        view.recyclerData.setLayoutManager(recyclerManager.getLayoutManager());
        view.recyclerData.setOnScrollChangeListener(recyclerManager);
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
            // As with the screen preloader, the dialog stays hidden while its ad loads, and the
            // flag set below lets onEndPreloader or onNativeAdLoaded finish the job.
            hideDialog();
            showPreloader(view.content, config.timerHomeScreenDialogPreloader);
            loadNative(nativePlaceNameDialog, config.adNativeIdHomeScreenDialog);
            isDialogPreloader = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("SearchScreen onResume");
        // If the dialog is still open on return, only its ad is checked again; list ads and the
        // interstitial are left as they were.
        if (isVisible(view.dialog.getRoot())) {
            Log.d("Dialog visible!");
            checkNativeRules();
        } else {

            if (config.isInterstitial()) {
                interViewScreen.load();
            }

            // Ads are rebuilt only once results exist, because onStop tears them down; they are
            // created again for the range recyclerManager reports.
            if (adapter != null && config.isAds()) {
                recyclerManager.log();
                adapter.onCreateAds(
                        recyclerManager.getFirst(),
                        recyclerManager.getLast()
                );
                nativeListManager.load();
                showPreloader(view.content, config.timerHomePreloader);
            }
        }
    }

    @Override
    protected void onStop() {
        Log.d("Search onStop");
        // List ads are torn down only when no dialog is open, matching onResume, which rebuilds
        // them only in that case; the teardown is posted to the list view so it runs on the UI
        // thread after the current callback.
        if (adapter != null && isHidden(view.dialog.getRoot())) {
            view.recyclerData.post(() -> adapter.onDestroyAds());
        }
        // Focus moves off the search field to the root view, so the field is not left focused
        // while the screen is stopped.
        if (view.searchForm.isFocused()) {
            view.searchForm.clearFocus();
            view.getRoot().requestFocus();
        }
        if (isDialogPreloader) {
            Log.w("ADV", "onstop dialog preloader");
            isDialogPreloader = false;
            stopPreloader();
        }
        super.onStop();
    }

    private void setProgressBarMode(boolean isLoad) {
        setVisible(view.progress, isLoad);
        // INVISIBLE, unlike GONE, keeps the space of the suggestions list while the progress
        // shows.
        view.recyclerSuggests.setVisibility(isLoad ? View.INVISIBLE : View.VISIBLE);
    }

    public void startSearchAction(String text) {
        // Null or empty text is ignored, so no request and no analytics event are sent.
        if (text == null || text.isEmpty()) {
            return;
        }
        setProgressBarMode(true);
        hideKeyboard();
        hide(view.nothing);
        hide(view.recyclerData);
        // The search text itself is sent as part of the event.
        analytics.addEvent("Search").addEvent("Click").addEvent(text).send();
        ApiInstance.searchQuery(this, text, this);
    }

    @Override
    public void onSuggest(String query) {
        Log.i("suggest! " + query);
        // Putting the query in the form keeps the field in step with what was searched.
        view.searchForm.setText(query);
        startSearchAction(query);
    }

    @Override
    public void onLoaderDataSuccess(ArrayList<Addon> list) {
        setProgressBarMode(false);
        // Each successful search replaces the adapter with a new one built on the same
        // nativeListManager.
        this.adapter = new AddonRecyclerAdapter(list, this, nativeListManager);
        view.recyclerData.setAdapter(adapter);
        show(view.recyclerData);
        if (config.isAds()) {
            adapter.onCreateAds(
                    recyclerManager.getFirst(),
                    recyclerManager.getLast()
            );
            nativeListManager.load();
            showPreloader(view.content, config.timerHomePreloader);
        }
    }

    @Override
    public void onLoaderDataFail(boolean noConnection) {
        setProgressBarMode(false);
        // noConnection picks which of the two messages is shown.
        view.nothing.setText(noConnection ? R.string.no_connection : R.string.nothing);
        hide(view.recyclerData);
        show(view.nothing);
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

    private void checkDialogRules() {
        Log.w("CHECK if dialog needed before nextScreen");
        if (config.isNativeDialog()) {
            checkNativeRules();
        } else {
            // With no dialog configured, the addon opens directly, using the interstitial only if
            // it has loaded.
            openAddon(interViewScreen.isLoaded());
        }
    }

    private void hideDialog() {
        removeDelayed();
        hide(view.dialog.getRoot());
        // The dialog is reset to its progress state, so the next open shows progress until
        // showDialogInstallBtn runs.
        show(view.dialog.dialogInstallProgress);
        invisible(view.dialog.dialogInstallContent);
    }

    private void showDialog() {
        Log.v("ADV", "Show Dialog");
        show(view.dialog.getRoot());
    }

    private void showDialogInstallBtn() {
        Log.v("Show Dialog Install Button");
        analytics.addEvent("Dialog").addEvent("Opened").send();
        hide(view.dialog.dialogInstallProgress);
        show(view.dialog.dialogInstallContent);
    }

    @Override
    public void onAddonClick(Addon addon) {
        Log.i("search click addon!");
        // The dialog text gets the addon name before checkDialogRules may open the dialog.
        view.dialog.dialogInstallText.setText(getString(R.string.dialog_install_text, addon.getName()));
        navController.addon(addon);
        checkDialogRules();
    }

    private void openAddon(boolean isAd) {
        Log.d("open Addon!");
        if (isAd) {
            interViewScreen.show();
        } else {
            // The dialog is closed before navigating, so it is not still showing if the user comes
            // back to this screen.
            if (isVisible(view.dialog.getRoot())) {
                hideDialog();
            }
            navController.toAddonScreen();
        }
    }

    @Override
    public void onListNativeAdsFailedToLoad(int errorCode) {
        stopPreloader();
        if (adapter != null) {
            // Both success and failure replace the ad slots; the call is posted to the list view,
            // so it runs after the current callback.
            view.recyclerData.post(() -> adapter.onReplaceAds());
        }
    }

    @Override
    public void onListNativeAdsLoaded(int adsCount, NativeAd nativeAd) {
        stopPreloader();
        if (adapter != null) {
            view.recyclerData.post(() -> adapter.onReplaceAds());
        }
    }

    @Override
    public void onInterstitialDismissed(String placeName) {
        super.onInterstitialDismissed(placeName);
        // After the interstitial, the addon opens without showing another ad.
        openAddon(false);
    }

    @Override
    public void onNativeAdFailedToLoad(String placeName) {
        super.onNativeAdFailedToLoad(placeName);
        // Here failure stops only a dialog preloader, and the flag stays set, so onEndPreloader
        // still treats the ended wait as the dialog's and opens the addon.
        if (isDialogPreloader) {
            stopPreloader();
        }
    }

    @Override
    public void onNativeAdLoaded(String placeName) {
        super.onNativeAdLoaded(placeName);
        // A loaded dialog ad clears the flag before stopping the preloader, so onEndPreloader does
        // not also open the addon; the dialog is then shown with the ad.
        if (!isDialogPreloader) {
            return;
        }
        isDialogPreloader = false;
        stopPreloader();
        showDialog();
        showNativeDialog(view.dialog.nativeAdView);
        postDelayed(this::showDialogInstallBtn, config.timerHomeScreenDialogInstallButton);
    }

    @Override
    public void onEndPreloader(boolean isAd) {
        super.onEndPreloader(isAd);
        // Only a dialog preloader ends in navigation; the end of a list preloader needs no action
        // here.
        if (isDialogPreloader) {
            Log.i("END PRELOADER for Dialog");
            isDialogPreloader = false;
            openAddon(interViewScreen.isLoaded());
        }
    }
}
