/*
 * Requests updated consent information through Google's User Messaging Platform on the splash
 * screen, then loads and shows the consent form when one is required. It tells the screen when the
 * form step starts and how it ended. A true result means the SDK reports that ads may be
 * requested.
 */
package com.telvivel.modaddon.morph.controller;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.telvivel.modaddon.morph.ui.SplashScreen;
import com.telvivel.modaddon.morph.util.log.Log;

public class ConsentInstance {

    public static void check(SplashScreen screen) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(screen);
        consentInformation.requestConsentInfoUpdate(screen, params,
                () -> {
                    Log.i("consent need show!");
                    screen.onConsentFormStarted();
                    show(screen, consentInformation);
                },
                (FormError e) -> {
                    Log.w(String.format("%s: %s", e.getErrorCode(), e.getMessage()));
                    screen.onConsentFormDone(false);
                }
        );
    }

    /**
     * The callback's error is null when the form was dismissed or was not needed.
     */
    private static void show(SplashScreen screen, ConsentInformation consentInformation) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                screen,
                loadAndShowError -> {
                    if (loadAndShowError != null) {
                        Log.w(String.format("%s: %s",
                                loadAndShowError.getErrorCode(),
                                loadAndShowError.getMessage()));
                        screen.onConsentFormDone(false);
                    }

                    // The final result comes from canRequestAds, which reads the stored consent
                    // state, for example true once consent has been obtained or is not required.
                    if (consentInformation.canRequestAds()) {
                        Log.i("can request ads");
                        screen.onConsentFormDone(true);
                    } else {
                        Log.e("ERROR CONSENT");
                        screen.onConsentFormDone(false);
                    }
                }
        );
    }
}
