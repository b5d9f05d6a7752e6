package com.telvivel.modaddon.morph;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: `mvn -q test -Dtest=Launch -Dseconds=N` starts the stand-in API server, points the app
 * at it, and launches the app under Robolectric as the system does (the Application, then the
 * manifest's launcher activity), printing each screen's class and visible text for N seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void launch() throws Exception {
        long end = System.currentTimeMillis() + 1000 * Long.parseLong(System.getProperty("seconds", "20"));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(BuildConfig.APPLICATION_ID, launcher.activityInfo.name);
        AppDriver app = new AppDriver();
        app.launch(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main);
        String shown = "";
        while (System.currentTimeMillis() < end) {
            Activity screen = app.current();
            String now = screen == null ? "(no screen)" : screen.getClass().getSimpleName() + "\n"
                    + AppDriver.visibleText(screen).replaceAll("(?m)^", "  ");
            if (!now.equals(shown)) {
                System.out.println("== " + now);
                shown = now;
            }
            app.run(250);
        }
    }
}
