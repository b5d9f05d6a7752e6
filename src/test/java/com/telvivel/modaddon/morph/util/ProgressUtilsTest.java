/*
 * Tests ProgressUtils through splash screen and controller subclasses that record what would be
 * shown instead of drawing it, while the main looper is stepped by hand. It covers the 100 ms
 * step, the pause, the longer line once config arrives, and the single end call.
 */
package com.telvivel.modaddon.morph.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.ui.SplashScreen;
import com.telvivel.modaddon.morph.ui.controller.SplashController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgressUtilsTest {

    /**
     * Records each updProgress call as "progress text" and keeps the last max from initProgress,
     * so no layout is needed.
     */
    public static class Screen extends SplashScreen {
        final List<String> shown = new ArrayList<>();
        int max;

        @Override
        public void initProgress(int progress, int max) {
            this.max = max;
        }

        @Override
        public void updProgress(int progress, String text) {
            shown.add(progress + " " + text);
        }
    }

    /**
     * Counts updateFromProgress calls without running the splash's next step.
     */
    public static class Controller extends SplashController {
        int ends;

        public Controller(SplashScreen screen) {
            super(screen);
        }

        @Override
        public void updateFromProgress() {
            ends++;
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String last(Screen screen) {
        return screen.shown.get(screen.shown.size() - 1);
    }

    @Test
    public void stepsOfHundredWithPercentPauseAndConfigExtendsLine() {
        new AppDriver();
        Screen screen = new Screen();
        Controller controller = new Controller(screen);
        ProgressUtils progress = new ProgressUtils(controller);
        // The ProgressUtils constructor already calls initProgress, with a max of 10000.
        assertEquals(10000, screen.max);
        progress.startLine();
        idle(500);
        // Each 100 ms tick adds 100 to progress. With max 10000 the percent is progress / 100, so
        // 500 shows as 5%.
        assertEquals(List.of("100 1%", "200 2%", "300 3%", "400 4%", "500 5%"), screen.shown);
        progress.setPause(true);
        idle(1000);
        // While paused no tick is shown and the 1000 ms don't count. After resuming, 2000 ms more
        // bring progress to 2500 (500 + 2000), not 3500.
        assertEquals(5, screen.shown.size());
        progress.setPause(false);
        idle(2000);
        assertEquals("2500 25%", last(screen));

        // updateFromConfig(1500) sets max to the current 2500 + 1500 = 4000, so the line ends 1500
        // ms later.
        progress.updateFromConfig(1500);
        assertEquals(4000, screen.max);
        idle(100);
        // The percent now uses the new max: 2600 / 4000 = 65%.
        assertEquals("2600 65%", last(screen));
        idle(1400);
        assertEquals("4000 100%", last(screen));
        // Reaching 4000 does not end the run at once. The controller is called only after more
        // time passes, and the label stays at 100% meanwhile.
        assertEquals(0, controller.ends);
        idle(1000);
        assertEquals(1, controller.ends);
        assertEquals("4000 100%", last(screen));
    }
}
