/*
 * Follows a beauty edit from an enhanced result through the edit screen, the beauty screen's
 * one-tap and whitening effects, the save and the gallery listing. The first enhance and the
 * one-tap beauty cost no use, so of the three granted uses only the whitening change is debited,
 * leaving two. Each effect is awaited by reading the result file until its bytes change.
 */
package com.garvovel.photoenhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.ui.activity.BeautyActivity;
import com.garvovel.photoenhancer.ui.activity.BeautyResultActivity;
import com.garvovel.photoenhancer.ui.activity.MainActivity;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryFragment;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryTypeFragment;
import com.garvovel.photoenhancer.view.ImageSwitchViewRef4;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Issue 5: beauty, from an enhanced result through its edit screen, the effects, save and the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeautyJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void oneTapAndOneEffectComeFromTheStandInDebitOneUseAndTheSaveIsListed() throws Exception {
        run.server.addAccount("ann", "secret", "Ann");
        run.server.grantTimes("ann", 3, "test");
        JobSteps.DeviceAlbum.with(JobSteps.portrait());
        MainActivity main = (MainActivity) AppRun.toMain();
        JobSteps.signIn("ann", "secret");

        Activity result = JobSteps.enhanceFromHome(main); // the free first enhance
        result.findViewById(R.id.tv_edit).performClick();
        Activity edit = AppRun.follow(result);
        edit.findViewById(R.id.radio_beauty).performClick();
        BeautyActivity beauty = (BeautyActivity) AppRun.follow(edit);
        byte[] original = Files.readAllBytes(new File(beauty.yuanPath).toPath());

        beauty.findViewById(R.id.iv_yjmy).performClick(); // one-tap: the free first beauty
        // Waits on content: the effect is done once the file at resultPath no longer matches the
        // source picture.
        JobSteps.until("the one-tap picture", () -> !Arrays.equals(original, bytes(beauty.resultPath)));
        // Exactly one entry sits in the server's oss folder after the one-tap request.
        assertEquals(1, new File(run.server.getDataDir(), "oss").list().length);
        byte[] oneTap = bytes(beauty.resultPath);
        beauty.findViewById(R.id.ll_meibai).performClick(); // whitening off again: a new picture, charged
        JobSteps.until("the whitening picture", () -> !Arrays.equals(oneTap, bytes(beauty.resultPath)));
        // 3 uses granted, minus 1 for the whitening picture, leaves 2.
        JobSteps.until("one use debited", () -> run.server.timesOf("ann") == 2);
        Screens.idle(300);
        Screens.save(beauty, "beauty-1-effects");

        Screens.idle(1100);
        beauty.findViewById(R.id.iv_right).performClick(); // save
        BeautyResultActivity saved = (BeautyResultActivity) AppRun.follow(beauty);
        ImageSwitchViewRef4 slider = saved.findViewById(R.id.imageSwitch);
        // The result screen fills its slider later, and a non-null bitmapDown marks it as ready.
        JobSteps.until("the beauty result's slider", () -> slider.bitmapDown != null);
        Screens.save(saved, "beauty-2-result");
        // Main's second page is the gallery, and its first tab must list the save with file type
        // Beauty.
        GalleryTypeFragment enhanceTab = (GalleryTypeFragment) ((GalleryFragment) main.fragmentList.get(1)).fragmentList.get(0);
        assertTrue(enhanceTab.list.stream().map(GalleryBean::getFileType).anyMatch("Beauty"::equals));
        assertFalse(Arrays.equals(original, bytes(beauty.resultPath)));
    }

    /**
     * Wraps the checked IOException in an AssertionError, so this helper can be called inside the
     * until lambdas, which cannot throw it.
     */
    private static byte[] bytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
