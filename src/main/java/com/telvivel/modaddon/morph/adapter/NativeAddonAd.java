/*
 * A placeholder Addon entry for an ad slot in the list, carrying only a state code that the
 * adapter reads and changes. The four states are empty, loader, ad and destroy, and the state
 * starts as empty.
 */
package com.telvivel.modaddon.morph.adapter;

import androidx.annotation.NonNull;

import com.telvivel.modaddon.morph.model.Addon;

public class NativeAddonAd extends Addon {

    public final static int STATE_EMPTY = 0;
    public final static int STATE_LOADER = 1;
    public final static int STATE_AD = 2;
    public final static int STATE_DESTROY = 3;

    /**
     * setState accepts any int; a code outside the four constants makes getStateStr return "null"
     * and every is check return false.
     */
    private int state = STATE_EMPTY;

    public NativeAddonAd() {
    }

    public static boolean is(Addon addon) {
        return addon instanceof NativeAddonAd;
    }

    /**
     * A slot is free when it is empty or loading, meaning it has no ad shown yet.
     */
    public boolean isFree() {
        return isEmpty() || isLoad();
    }


    @NonNull
    @Override
    public String toString() {
        return "EMPTY addon ad, state: " + getStateStr();
    }

    /**
     * This moves the slot back to STATE_EMPTY, so isDestroy stays false afterward and the slot
     * counts as free again.
     */
    public void destroy() {
        setState(STATE_EMPTY);
    }

    public String getStateStr() {
        switch (state) {
            case STATE_EMPTY: {
                return "empty";
            }
            case STATE_AD: {
                return "ad";
            }
            case STATE_LOADER: {
                return "load";
            }
            case STATE_DESTROY: {
                return "destroy";
            }
        }
        return "null";
    }

    public boolean isAd() {
        return state == STATE_AD;
    }

    public boolean isDestroy() {
        return state == STATE_DESTROY;
    }

    public boolean isEmpty() {
        return state == STATE_EMPTY;
    }

    public boolean isLoad() {
        return state == STATE_LOADER;
    }

    public void setState(int state) {
        this.state = state;
    }
}
