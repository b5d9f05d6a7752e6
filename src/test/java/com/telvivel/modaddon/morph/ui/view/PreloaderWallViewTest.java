/*
 * Tests the preloader wall's countdown under Robolectric by stepping the main looper in 100 ms
 * slices. It records each change of the seconds-left label and each PreloaderCallback call. One
 * test covers a full 3000 ms run, a run too short to show, a rebind and a forced stop.
 */
package com.telvivel.modaddon.morph.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.callback.PreloaderCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreloaderWallViewTest {

    /**
     * Callback calls in order, as "start" or "end <forced>", so one list comparison checks both
     * the order and the forced flag.
     */
    private final List<String> calls = new ArrayList<>();
    private final PreloaderCallback callback = new PreloaderCallback() {
        @Override
        public void onStartPreloader() {
            calls.add("start");
        }

        @Override
        public void onEndPreloader(boolean forced) {
            calls.add("end " + forced);
        }
    };

    /**
     * Advances the paused main looper's clock by ms, running every task that falls due in that
     * span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void countsDownWholeSecondsLeftThenEnds() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        parent.addView(new View(context));
        PreloaderWallView wall = new PreloaderWallView(context);
        TextView left = wall.findViewById(R.id.preloader_wall_text_left);
        // bind attaches the wall to parent and calls onStartPreloader at once, before any looper
        // time passes.
        wall.bind(parent, 3000, callback);
        assertSame(parent, wall.getParent());
        assertEquals(List.of("start"), calls);
        List<String> texts = new ArrayList<>();
        // Polls at most 40 × 100 ms = 4 s and stops as soon as the end callback adds the second
        // entry. Only changes of the label are kept, so each distinct text appears once.
        for (int i = 0; i < 40 && calls.size() == 1; i++) {
            idle(100);
            String text = left.getText().toString();
            if (texts.isEmpty() || !texts.get(texts.size() - 1).equals(text)) {
                texts.add(text);
            }
        }
        // The label counts whole seconds left, 3, 2, 1, and is cleared when the wall ends.
        assertEquals(List.of("3 seconds left", "2 seconds left", "1 seconds left", ""), texts);
        assertEquals(List.of("start", "end false"), calls);
        assertEquals(View.GONE, wall.getVisibility());

        // A 50 ms run reports an unforced end at once, with no start call and no looper time.
        wall.bind(parent, 50, callback);
        assertEquals(List.of("start", "end false", "end false"), calls);
        wall.bind(parent, 3000, callback);
        assertEquals(View.VISIBLE, wall.getVisibility());
        idle(200);
        // Stopping after 200 ms reports end true. The further 3000 ms idle shows that no second,
        // unforced end follows from the stopped countdown.
        wall.stopForced();
        idle(3000);
        assertEquals(List.of("start", "end false", "end false", "start", "end true"), calls);
        assertEquals("", left.getText().toString());
    }
}
