/*
 * Opens HowToScreen for the first bundled add-on and checks its slider. The first slide's drawable
 * must come from R.drawable.howto, the page must move to 1 and back to 0 without input, and the
 * download button, once shown, must open DownloadScreen.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderView;
import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToScreenTest {

    @Test
    public void slidesHowToPictureAndRecipeThenDownload() {
        AppDriver app = new AppDriver();
        app.configDefaults();
        HowToScreen screen = app.launch(HowToScreen.class, Support.addonIntent(Support.bundledAddon(0)));

        // the how-to picture first, then the add-on's one recipe, cycling
        SliderView slider = screen.findViewById(R.id.slider_recipes);
        ImageView slide = slider.findViewById(R.id.image);
        // getCreatedFromResId is the Robolectric shadow's record of which resource the drawable
        // was built from.
        assertEquals(R.drawable.howto, shadowOf(slide.getDrawable()).getCreatedFromResId());
        assertTrue(app.runUntil(() -> slider.getCurrentPagePosition() == 1, 5000));
        // Coming back to 0 shows that the slider wraps after its two slides: the picture and the
        // one recipe.
        assertTrue(app.runUntil(() -> slider.getCurrentPagePosition() == 0, 5000));

        View download = screen.findViewById(R.id.download_btn);
        assertTrue(app.runUntil(download::isShown, 5000));
        download.performClick();
        assertTrue(app.runUntilScreen(DownloadScreen.class, 5000));
    }
}
