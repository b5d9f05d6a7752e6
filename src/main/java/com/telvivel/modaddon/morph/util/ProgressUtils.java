/*
 * Drives the splash progress line with a Handler. Every 100 ms it adds a step to the progress and
 * pushes the value and a percent label to the activity; when progress reaches the maximum it hands
 * control back to the controller. The constructor sets the bar's range and startLine begins the
 * ticks. setPause stops or resumes them, and updateFromConfig extends the maximum from the current
 * position.
 */
package com.telvivel.modaddon.morph.util;

import android.os.Handler;

import com.telvivel.modaddon.morph.ui.controller.SplashController;
import com.telvivel.modaddon.morph.util.log.Log;

public class ProgressUtils {

  private Handler handler;
  private final int TIMER_STEP = 100;
  private boolean isPauseProgress;
  private int STEP_NEW = 0;
  private int maxPreloader;
  private int MAX_PROGRESS_LINE = 10000;
  private final int PRE_MAX = 7000;
  private SplashController controller;
  private int progress;

  public ProgressUtils(SplashController controller) {
    this.controller = controller;
    handler = new Handler();
    isPauseProgress = false;
    STEP_NEW = 0;
    controller.getActivity().initProgress(0, MAX_PROGRESS_LINE);
  }

  public void stop() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }

  public void setPause(boolean pause) {
    Log.d("SetPause for loading view: " + pause);
    isPauseProgress = pause;
    if (isPauseProgress) {
      stop();
    } else {
      startLine();
    }
  }

  public void updateFromConfig(long max) {
    //continue progress from current position
    STEP_NEW = 100;
    // The new maximum is counted from the current position: at progress 3000 and max 5000, the
    // line now ends at 8000.
    MAX_PROGRESS_LINE = (int) (progress + max);
    controller.getActivity().initProgress(-1, MAX_PROGRESS_LINE);
    Log.e("UPDATE TIMER FROM CONFIG: " + max + "progress:" + progress + " step new:" + STEP_NEW);
  }

  private void editStep() {
    progress += (STEP_NEW <= 0) ? TIMER_STEP : STEP_NEW;
    // MAX_PROGRESS_LINE / 100 is the size of one percent: with 10000, progress 2500 shows "25%".
    int percentage = progress / (MAX_PROGRESS_LINE / 100);
    String text = percentage + "%";
    controller.getActivity().updProgress(progress, text);
  }

  public void startLine() {
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Reaching the maximum calls updateFromProgress and posts no further tick.
        if (progress >= MAX_PROGRESS_LINE) {
          controller.updateFromProgress();
        } else {
          // While paused the tick ends without reposting; setPause(false) starts a new chain.
          if (!isPauseProgress) {
            editStep();
            handler.postDelayed(this, TIMER_STEP);
          }
        }
      }
    }, TIMER_STEP);
  }

}
