/* Stand-in for the Google User Messaging Platform class ConsentRequestParameters, as this app calls it; not the real SDK. */
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
