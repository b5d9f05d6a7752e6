/* Stand-in for the Google User Messaging Platform interface ConsentForm, as this app calls it; not the real SDK. */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
