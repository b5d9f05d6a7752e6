/*
 * Starts the rotate animation resource on a given image view; each call loads a fresh animation
 * that replaces any one already running.
 */
package com.telvivel.modaddon.morph.util;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.telvivel.modaddon.morph.R;

public class Anim {

  public static void anim(ImageView v) {
    Animation anim = AnimationUtils.loadAnimation(v.getContext(), R.anim.rotate);
    v.startAnimation(anim);
  }

}
