package com.garvovel.photoenhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.garvovel.photoenhancer.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.BackendServer;

/**
 * The program's start, as the README's start command runs it: the launcher activity of the manifest, with the
 * backend stand-in serving; each screen reached is saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private final BackendServer server = new BackendServer();

    @Before
    public void startServer() throws Exception {
        System.setProperty("photoenhancer.baseUrl", server.start());
        // Robolectric's media player plays any clip it is told the length of (ten minutes: no looping clip ends here).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static ActivityController<? extends Activity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started a screen", next);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunGoesThroughConsentAndGuideToMainThenStraightToMain() throws Exception {
        ActivityController<? extends Activity> start = launch();
        Activity splash = start.get();
        Screens.save(splash, "01-splash");
        Screens.idle(1000);
        Screens.save(splash, "02-consent");
        splash.findViewById(R.id.tv_agree).performClick();
        Screens.idle(500);
        for (int page = 1; page <= 4; page++) {
            Screens.save(splash, "03-guide-" + page);
            Screens.idle(1100);
            splash.findViewById(R.id.iv_next).performClick();
            Screens.idle(600);
        }
        // The splash screen goes as Main comes (its guide video with it).
        start.pause().stop().destroy();
        // From Main on, frames are drawn only as the test lets time pass: its endless animations would keep the
        // looper busy.
        ShadowChoreographer.setPaused(true);
        Activity main = follow(splash);
        assertEquals(MainActivity.class, main.getClass());
        Screens.idle(500);
        Screens.save(main, "04-main");

        Activity again = launch().get();
        Screens.idle(1000);
        Activity mainAgain = follow(again);
        assertEquals(MainActivity.class, mainAgain.getClass());
        Screens.save(mainAgain, "05-returning-main");
    }

    @Test
    public void decliningConsentClosesTheApp() {
        Activity splash = launch().get();
        Screens.idle(1000);
        splash.findViewById(R.id.tv_close).performClick();
        assertTrue(splash.isFinishing());
    }
}
