package com.garvovel.photoenhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garvovel.photoenhancer.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The program's start, as the README's start command runs it: the launcher activity of the manifest, with the
 * backend stand-in serving; each screen reached is saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void firstRunGoesThroughConsentAndGuideToMainThenStraightToMain() throws Exception {
        ActivityController<? extends Activity> start = AppRun.launch();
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
            if (page == 2) {
                // The third guide page has its own overlay.
                assertSame(splash.getDrawable(R.mipmap.guide_mengban_3).getConstantState(),
                        splash.findViewById(R.id.iv_mengban).getBackground().getConstantState());
            }
        }
        // The splash screen goes as Main comes (its guide video with it); see AppRun.toMain.
        start.pause().stop().destroy();
        ShadowChoreographer.setPaused(true);
        Activity main = AppRun.follow(splash);
        assertEquals(MainActivity.class, main.getClass());
        Screens.idle(500);
        Screens.save(main, "04-main");

        Activity again = AppRun.launch().get();
        Screens.idle(1000);
        Activity mainAgain = AppRun.follow(again);
        assertEquals(MainActivity.class, mainAgain.getClass());
        Screens.save(mainAgain, "05-returning-main");
    }

    @Test
    public void decliningConsentClosesTheApp() {
        Activity splash = AppRun.launch().get();
        Screens.idle(1000);
        splash.findViewById(R.id.tv_close).performClick();
        assertTrue(splash.isFinishing());
    }
}
