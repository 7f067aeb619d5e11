/*
 * Drives the animate job through the real screens under Robolectric with native graphics, with the
 * AppRun rule serving the backend locally for each test. Both tests share one path: signedInMain
 * registers an account with three uses and signs in, albumFromHome taps the first home list entry
 * and the two popups' Start buttons to reach the album, and pickFirst taps the album's first
 * picture. If the picture has a face, the flow goes through processing to the result screen. If it
 * has none, a dialog appears and no screen starts.
 */
package com.garvovel.photoenhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.ui.activity.AnimateResultActivity;
import com.garvovel.photoenhancer.ui.activity.MainActivity;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryFragment;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryTypeFragment;
import com.garvovel.photoenhancer.view.dialog.NoRecognizableFaceDialog;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.model.Picture;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Issue 6: animate a photo, from the home list through the album's face check to the result video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimateJobTest {
    /**
     * Each test gets its own server, billing client and reset click throttle, and the server is
     * stopped after the test.
     */
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void homeAnimateAlbumProcessingPlaysTheStandInsVideoSavesSharesAndListsIt() throws Exception {
        JobSteps.DeviceAlbum album = JobSteps.DeviceAlbum.with(JobSteps.portrait());
        MainActivity main = signedInMain();
        Activity albumScreen = albumFromHome(main);
        pickFirst(albumScreen);
        Activity processing = AppRun.follow(albumScreen);
        // Processing starts the result screen by itself once the server answers, so the looper
        // runs until a start is recorded. Peeking leaves that intent in place for follow to take.
        JobSteps.until("the result", () -> shadowOf(processing).peekNextStartedActivity() != null);
        AnimateResultActivity result = (AnimateResultActivity) AppRun.follow(processing);
        Screens.idle(500);
        Screens.save(result, "animate-result");

        File video = new File(result.galleryBean.getResultImageResult());
        assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(result.player).getDataSource());
        assertTrue(result.player.isPlaying());
        // A 400x300 portrait gives a 360x270 frame: both sides are scaled by 0.9, so the 4:3 shape
        // is kept.
        Picture frame = FrameGrab.getFrameFromFile(video, 0); // a real H.264 .mp4 made from the 400x300 portrait
        assertEquals(360, frame.getCroppedWidth());
        assertEquals(270, frame.getCroppedHeight());

        result.findViewById(R.id.tv_save).performClick();
        Screens.idle(100);
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_success).getVisibility());
        // Row 0 is the album's portrait and the save inserts row 1. The app writes row 1's file
        // through openFile, so equal lengths show the whole video was copied.
        assertEquals(video.length(), new File(album.rows.get(1).getAsString("_data")).length());
        Screens.idle(1100);
        result.findViewById(R.id.iv_right).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).getNextStartedActivity().getAction());
        // Main's second page is the gallery, and its fourth tab is expected to list the saved
        // video with file type Animate.
        GalleryTypeFragment animateTab = (GalleryTypeFragment) ((GalleryFragment) main.fragmentList.get(1)).fragmentList.get(3);
        assertTrue(animateTab.list.stream().map(GalleryBean::getFileType).anyMatch("Animate"::equals));
    }

    @Test
    public void aPictureWithoutAFaceShowsTheDialogInstead() throws Exception {
        Bitmap grey = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.GRAY);
        JobSteps.DeviceAlbum.with(grey);
        Activity albumScreen = albumFromHome(signedInMain());
        pickFirst(albumScreen);
        // A flat grey picture has no face, so the dialog shows and the album starts nothing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoRecognizableFaceDialog);
        assertNull(shadowOf(albumScreen).peekNextStartedActivity());
    }

    private MainActivity signedInMain() throws Exception {
        // The account must exist on the server before signIn. Three uses are granted, with the
        // reason test.
        run.server.addAccount("ann", "secret", "Ann");
        run.server.grantTimes("ann", 3, "test");
        MainActivity main = (MainActivity) AppRun.toMain();
        JobSteps.signIn("ann", "secret");
        return main;
    }

    private static Activity albumFromHome(Activity main) throws Exception {
        Screens.save(main, "animate-main"); // lays the home list out
        RecyclerView list = main.findViewById(R.id.rv_bottom);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Animate"
        JobSteps.tapPopupStart(main); // the guide with its clip
        JobSteps.tapPopupStart(main); // the photo examples
        return AppRun.follow(main);
    }

    private static void pickFirst(Activity albumScreen) throws Exception {
        RecyclerView grid = albumScreen.findViewById(R.id.recyclerView);
        Screens.save(albumScreen, "animate-album");
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Gives the tap's work 300 ms of looper time, so that a started screen or dialog is there
        // to check.
        Screens.idle(300);
    }
}
