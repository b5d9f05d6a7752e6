/*
 * Listens for scroll changes and compares the layout manager's current first and last visible
 * positions with the stored pair. Only when either edge differs does it store the new pair and
 * pass it to the callback. Both values start at -1, so the first scroll that shows any item always
 * reports a change.
 */
package com.telvivel.modaddon.morph.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvivel.modaddon.morph.util.log.Log;

// tracks the first and last visible items of a recycler view and reports changes
public class AdapterManagerPosition implements View.OnScrollChangeListener {

    /**
     * These are cached values, and getFirst and getLast return them without asking the manager
     * again; they stay -1 until the first reported change.
     */
    private int firstVisiblePosition, lastVisiblePosition;
    private LinearLayoutManager manager;
    private PositionRecyclerCallback callback;

    public AdapterManagerPosition(LinearLayoutManager manager, PositionRecyclerCallback callback) {
        this.manager = manager;
        this.callback = callback;
        firstVisiblePosition = -1;
        lastVisiblePosition = -1;
    }

    public void log() {
        Log.w("positions recycler, first:" + firstVisiblePosition + "       last:" + lastVisiblePosition);
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A move of either edge triggers a report; for example a range of 0..4 becoming 1..4
        // reports (1, 4).
        if (manager.findFirstVisibleItemPosition() != firstVisiblePosition || manager.findLastVisibleItemPosition() != lastVisiblePosition) {
            onChange();
        }
    }

    private void onChange() {
        firstVisiblePosition = manager.findFirstVisibleItemPosition();
        lastVisiblePosition = manager.findLastVisibleItemPosition();
        // The callback may be null, and then the positions are only cached.
        if (callback != null) {
            callback.onChange(firstVisiblePosition, lastVisiblePosition);
        }
    }

    public int getFirst() {
        return firstVisiblePosition;
    }

    public int getLast() {
        return lastVisiblePosition;
    }

    public LinearLayoutManager getLayoutManager() {
        return manager;
    }

    public interface PositionRecyclerCallback {

        void onChange(final int first, final int last);

    }

}
