/*
 * Application entry point that, when the process starts and before any activity, activates
 * AppMetrica analytics with an API key read from a string resource.
 */
package com.telvivel.modaddon.morph.util;

import android.app.Application;

import com.telvivel.modaddon.morph.R;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

public class App extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    AppMetricaConfig config = AppMetricaConfig.newConfigBuilder(getString(R.string.globalMetricaKey)).build();
    AppMetrica.activate(this, config);
  }

}
