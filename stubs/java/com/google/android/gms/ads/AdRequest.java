/* Stand-in for the Google Mobile Ads SDK class AdRequest, as this app calls it; not the real SDK. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
