/*
 * Covers enhancing a photo: the full path from home to the result with save and share, and two
 * failure paths entered directly at the enhance and processing screens. Both tests turn off the
 * free first enhance through the FREE_ENHANCE setting before Main starts, so the enhance is
 * charged. The server's use count is read back to show that a use is taken on success and returned
 * after a failed reply.
 */
package com.garvovel.photoenhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.garvovel.photoenhancer.ui.activity.EnhanceActivity;
import com.garvovel.photoenhancer.ui.activity.EnhanceProcessingActivity;
import com.garvovel.photoenhancer.ui.activity.EnhanceResultActivity;
import com.garvovel.photoenhancer.ui.activity.VipIntegralActivity;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.view.ImageSwitchViewRef4;
import com.garvovel.photoenhancer.view.dialog.InsufficientFrequencyDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Issue 4: enhance a photo, from the home carousel through the album to the result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnhanceJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void homeCarouselAlbumEnhanceResultSaveShareDebitsOneUse() throws Exception {
        run.server.addAccount("ann", "secret", "Ann");
        run.server.grantVip("ann", "VIP_WEEK", 7);
        run.server.grantTimes("ann", 3, "test");
        JobSteps.DeviceAlbum album = JobSteps.DeviceAlbum.with(JobSteps.portrait());
        SPUtils.getInstance().put("FREE_ENHANCE", false); // the free first enhance was used before
        Activity main = AppRun.toMain();
        JobSteps.signIn("ann", "secret");

        EnhanceResultActivity result = JobSteps.enhanceFromHome(main);
        ImageSwitchViewRef4 slider = result.findViewById(R.id.imageSwitch);
        JobSteps.until("the result's slider", () -> slider.bitmapDown != null);
        Screens.save(result, "enhance-2-result");

        // The before and after bitmaps in the slider are equally wide.
        assertEquals(slider.bitmapDown.getWidth(), slider.bitmapUp.getWidth());
        // The stand-in colours grey: the grey corner of the original comes back warm.
        Bitmap done = BitmapFactory.decodeFile(result.galleryBean.getResultImageResult());
        // The portrait's corner is flat grey (128,128,128), so red equals blue. A red lead of more
        // than 20 shows that colour was added.
        int corner = done.getPixel(5, 5);
        assertTrue("coloured corner " + Integer.toHexString(corner), Color.red(corner) > Color.blue(corner) + 20);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_edit).getVisibility());
        // 3 uses granted, minus 1 for this enhance, leaves 2.
        assertEquals(2, run.server.timesOf("ann"));

        result.findViewById(R.id.tv_save).performClick();
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_success).getVisibility());
        // The portrait's row plus the row the save inserts.
        assertEquals(2, album.rows.size());
        Screens.idle(1100);
        result.findViewById(R.id.iv_right).performClick();
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void outOfUsesOpensThePurchaseScreenAndAFailedReplyShowsTheErrorAndGivesTheUseBack() throws Exception {
        run.server.addAccount("ann", "secret", "Ann");
        run.server.grantVip("ann", "VIP_WEEK", 7);
        SPUtils.getInstance().put("FREE_ENHANCE", false);
        // No uses are granted here, so the start tap meets the out-of-uses dialog.
        AppRun.toMain();
        JobSteps.signIn("ann", "secret");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            JobSteps.portrait().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // Built straight from an intent with the file path, skipping home and album, so the
        // picture need not be in the media store.
        Activity enhance = Robolectric.buildActivity(EnhanceActivity.class,
                new Intent().putExtra(EnhanceActivity.FILE_PATH, picture.getPath())).setup().get();
        enhance.findViewById(R.id.tv_start).performClick();
        Dialog noUses = ShadowDialog.getLatestDialog();
        assertTrue(noUses instanceof InsufficientFrequencyDialog);
        noUses.findViewById(R.id.tv_continue).performClick();
        assertEquals(VipIntegralActivity.class.getName(), shadowOf(enhance).getNextStartedActivity().getComponent().getClassName());

        // One use is granted so processing can go ahead. The file written below holds text, not a
        // picture, so the reply fails.
        run.server.grantTimes("ann", 1, "test");
        File broken = new File(picture.getParent(), "broken.jpg");
        Files.write(broken.toPath(), "not a picture".getBytes());
        Activity processing = Robolectric.buildActivity(EnhanceProcessingActivity.class,
                new Intent().putExtra(EnhanceProcessingActivity.FILE_PATH, broken.getPath())).setup().get();
        JobSteps.until("the error view", () -> processing.findViewById(R.id.tv_retry).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, processing.findViewById(R.id.iv_error).getVisibility());
        View progress = processing.findViewById(R.id.view_progress_content);
        // The width is read at the error and again 500 ms later; if it is unchanged, the progress
        // bar has stopped.
        int width = progress.getLayoutParams().width;
        Screens.idle(500);
        assertEquals("the progress stops with the error", width, progress.getLayoutParams().width);
        // The count returns to the 1 use granted above.
        JobSteps.until("the use given back", () -> run.server.timesOf("ann") == 1);
        // The failed job starts no result screen.
        assertNull(shadowOf(processing).peekNextStartedActivity());
    }
}
