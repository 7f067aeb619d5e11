package com.garvovel.photoenhancer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.elnorio.baseinfo.base.ApiConfig;
import com.garvovel.google.base.GooglePayUtil;
import com.garvovel.photoenhancer.app.App;
import com.garvovel.photoenhancer.utils.SPUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.BackendServer;
import standin.PlayStore;

/**
 * Test helper: runs the program as a person starts it, with the server stand-in serving on 127.0.0.1 and the Play
 * stand-in as its billing client. Use it as a JUnit rule; {@link #server} is the running server stand-in.
 */
public class AppRun extends ExternalResource {
    public final BackendServer server = new BackendServer();

    @Override
    protected void before() throws Throwable {
        System.setProperty("photoenhancer.baseUrl", server.start());
        // Google Play cannot be had: its stand-in takes the place of the app's billing client (built from the app's
        // context, so that is set first, as ApiConfig.init would).
        ApiConfig.getInstance().context = RuntimeEnvironment.getApplication();
        GooglePayUtil pay = GooglePayUtil.getInstance();
        pay.billingClient = new PlayStore(server, pay.purchasesUpdatedListener);
        // Robolectric's media player plays any clip it is told the length of (ten minutes: no looping clip ends here).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // A new process: the click throttle forgets the last click (each test's clock starts again from boot).
        java.lang.reflect.Field lastClick = com.elnorio.baseinfo.utils.UtilsClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Starts the launcher activity of the manifest. */
    public static ActivityController<? extends Activity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        return Robolectric.buildActivity(activityClass(intent), intent).setup();
    }

    /** Opens the screen that {@code from} started last. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started a screen", next);
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    /**
     * A returning user's start: consent stored, the app set up as App.onCreate then does, splash, Main. From Main on,
     * frames are drawn only as the test lets time pass: its endless animations would keep the looper busy.
     */
    public static Activity toMain() {
        SPUtils.getInstance().put("IS_FIRST", true);
        App.instance.appInit();
        ActivityController<? extends Activity> splash = launch();
        Screens.idle(1000);
        splash.pause().stop().destroy();
        ShadowChoreographer.setPaused(true);
        Activity main = follow(splash.get());
        Screens.idle(500);
        return main;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
