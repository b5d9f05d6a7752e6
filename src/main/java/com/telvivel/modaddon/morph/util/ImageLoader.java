/*
 * Loads an image from a string source into an ImageView with Glide, hiding an optional progress
 * bar once a resource is ready. Sources ending in ".gif" are first requested as animated GIFs.
 * Every source is then also requested through the general drawable path, which caches to disk and
 * falls back to the app logo on error.
 */
package com.telvivel.modaddon.morph.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvivel.modaddon.morph.R;

public class ImageLoader {

  public static void loadAsGif(ImageView imageView, ProgressBar pb, String img) {
    Glide.with(imageView)
        .asGif()
        .load(img)
        .listener(new RequestListener<GifDrawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            // Returning false lets Glide apply its default failure handling; the progress bar is
            // left visible when loading fails.
            return false;
          }

          @Override
          public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            if (pb != null) {
              pb.setVisibility(View.GONE);
            }
            // Returning false lets Glide still place the GIF into the image view after the bar is
            // hidden.
            return false;
          }
        })
        .into(imageView);
  }

  public static void loadAndShow(ImageView imageView, ProgressBar pb, String img) {
    // A null source skips the GIF branch and goes straight to the general request.
    if (img != null && img.endsWith(".gif")) {
      //IF GIF LOAD AS GIF
      loadAsGif(imageView, pb, img);
    }

    // Runs for every source, GIF or not. On failure the logo drawable is shown, and
    // DiskCacheStrategy.ALL caches both the fetched data and the decoded result on disk.
    Glide.with(imageView)
        .load(img)
        .error(R.drawable.logo)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (pb != null) {
              pb.setVisibility(View.GONE);
            }
            return false;
          }
        })
        .into(imageView);
  }

}
