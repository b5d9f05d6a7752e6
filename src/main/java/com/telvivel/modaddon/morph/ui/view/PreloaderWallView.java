/*
 * Shows a countdown overlay with a spinning indicator over a given parent, counting down from a
 * bound time in 100 ms ticks on a Handler and reporting start and end through a callback. bind
 * stores the time and callback, attaches or reveals the view, then starts the spin, the tick loop
 * and onStartPreloader in that order. Each tick lowers the remaining time and updates the label.
 * When the time reaches zero, or stopForced is called, pending ticks are cancelled, the view is
 * hidden and onEndPreloader reports whether the stop was forced.
 */
package com.telvivel.modaddon.morph.ui.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.callback.PreloaderCallback;
import com.telvivel.modaddon.morph.util.Anim;
import com.telvivel.modaddon.morph.util.log.Log;

/**
 * timer view for <b>wall</b>
 * extends FrameLayout to add view to parent
 *
 */
public class PreloaderWallView extends FrameLayout {

  private long time;
  private Handler handler;
  private PreloaderCallback callback;

  /**
   * Tick length in milliseconds, used both as the delay between ticks and as the amount subtracted
   * per tick.
   */
  private static final int step = 100;
  private TextView textLeft;
  private String stringLeft;

  public PreloaderWallView(Context context) {
    super(context);
    inflate(getContext(), R.layout.preloader_wall, this);
    // Handler built on the constructing thread's Looper, so ticks run on that thread (the UI
    // thread when created from an activity).
    handler = new Handler();
    textLeft = findViewById(R.id.preloader_wall_text_left);
    stringLeft = textLeft.getContext().getString(R.string.preloader_left);
  }

  public void bind(FrameLayout addParent, long time, PreloaderCallback callback) {
    this.callback = callback;
    this.time = time;
    // Times shorter than one tick end at once: the view is hidden and onEndPreloader(false) fires
    // without onStartPreloader.
    if (this.time < step) {
      Log.i("timer start and stop!");
      stop();
      return;
    }

    // With more than two children in the parent the view is only made visible, not re-added.
    // Otherwise it is first detached from any current parent, since a view that already has a
    // parent cannot be added again.
    if (addParent.getChildCount() > 2) {
      setVisibility(View.VISIBLE);
    } else if (addParent.getChildCount() > 1 && getVisibility() != View.VISIBLE) {
      setVisibility(View.VISIBLE);
    } else {
      if (getParent() != null) {
        ((ViewGroup) getParent()).removeView(this);
      }
      addParent.addView(this);
    }

    startAction();
  }

  private void startAction() {
    startAnim();
    startRunnable();
    if (callback != null) {
      callback.onStartPreloader();
    }
  }

  private void startAnim() {
    Anim.anim(findViewById(R.id.preloader_wall_spinner));
  }

  private void startRunnable() {
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        time -= step;
        formattedTextLeft();
        if (time > 0) {
          handler.postDelayed(this, step);
        } else {
          stop();
        }
      }
    }, step);
  }

  private void formattedTextLeft() {
    // The label stays unchanged until three seconds or less remain.
    if (this.time > 2999) {
      return;
    }
    // Rounds up to whole seconds: 2900 ms shows 3, 1000 ms shows 2, 900 ms shows 1.
    long number = (this.time + 1000L) / 1000L;
    textLeft.setText(number + " " + stringLeft);
  }

  public void stopForced() {
    stopRunnable(true);
  }

  private void stop() {
    stopRunnable(false);
  }

  private void stopRunnable(boolean isForced) {
    Log.w("Stop PreloaderWallView Runnable, isForced: " + isForced);
    if (handler != null) {
      // Clears every pending tick posted on this view's handler, so no further countdown steps run
      // after a stop.
      handler.removeCallbacksAndMessages(null);
    }
    textLeft.setText(null);
    setVisibility(View.GONE);
    if (callback != null) {
      callback.onEndPreloader(isForced);
    }
  }

}
