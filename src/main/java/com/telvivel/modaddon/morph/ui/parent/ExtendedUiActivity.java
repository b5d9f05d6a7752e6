/*
 * Base activity that adds view-visibility helpers, soft-keyboard hiding and a Handler for delayed
 * tasks. The handler is created in onCreate and cleared in onDestroy, so postDelayed works only
 * after onCreate, and pending callbacks are dropped when the activity is destroyed.
 */
package com.telvivel.modaddon.morph.ui.parent;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public class ExtendedUiActivity extends AppCompatActivity {

    private Handler handler;

    protected void hideKeyboard() {
        // With no focused view or no window token, there is no keyboard to dismiss.
        if (getCurrentFocus() == null) {
            return;
        }

        if (getCurrentFocus().getWindowToken() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    protected boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    protected boolean isHidden(View view) {
        return !isVisible(view);
    }

    protected void setVisible(View view, boolean show) {
        if (show) show(view);
        else hide(view);
    }

    protected void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    protected void hide(View view) {
        // GONE removes the view from layout, while invisible below keeps its space.
        view.setVisibility(View.GONE);
    }

    protected void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * The time is in milliseconds, and the handler is null until onCreate runs.
     */
    protected void postDelayed(Runnable callback, long time) {
        handler.postDelayed(callback, time);
    }

    /**
     * Drops everything still pending from postDelayed.
     */
    protected void removeDelayed() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-argument Handler binds to the looper of the creating thread, here the main
        // thread, so callbacks run on the UI thread.
        handler = new Handler();
    }

    @Override
    protected void onDestroy() {
        // Clears queued callbacks so none run against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }
}
