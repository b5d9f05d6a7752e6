/* Stand-in for the Google Mobile Ads SDK class AdapterStatus, as this app calls it; not the real SDK. */
package com.google.android.gms.ads.initialization;

public class AdapterStatus {

    public enum State {
        READY
    }

    private final State state;

    public AdapterStatus(State state) {
        this.state = state;
    }

    public State getInitializationState() {
        return state;
    }
}
