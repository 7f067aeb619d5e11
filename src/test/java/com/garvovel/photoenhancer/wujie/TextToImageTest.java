/*
 * Robolectric tests of the three image jobs, driven from the main screen by a signed-in account
 * holding five uses, against a local test server that keeps task results as files under its data
 * folder. Setup clears the gallery table, binds utilcode to the current application, runs the
 * image poller service by hand and signs in. Each test then fills a job screen, taps Generate and
 * follows it to the processing screen. waitForResult checks the processing screen, the gallery row
 * moving from status 1 to 4 and the server's picture together; the last test deletes that picture
 * to force a failure. The static helpers for finding popups, laying out list items and polling
 * conditions are shared with GalleryTest.
 */
package com.garvovel.photoenhancer.wujie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.garvovel.photoenhancer.AppRun;
import com.garvovel.photoenhancer.JobSteps;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.Screens;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.services.ImageServices;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.ui.activity.EditImageActivity;
import com.garvovel.photoenhancer.ui.activity.EditImageResultActivity;
import com.garvovel.photoenhancer.ui.activity.MainActivity;
import com.garvovel.photoenhancer.ui.activity.TextToImageActivity;
import com.garvovel.photoenhancer.ui.activity.TextToImageResultActivity;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryFragment;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryTypeFragment;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Text to image, image to image and edit image, from the app's start to the result screen and the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToImageTest {
    @Rule
    public final AppRun run = new AppRun();
    /**
     * The main screen reached in setup; tests start their jobs from it and open its gallery tab
     * later.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // The gallery's fly-in animates a dialog's window; Robolectric's stand-in animation runner cannot.
        ShadowView.setUseRealViewAnimations(true);
        // Emptied before the app starts, so the first Text to Image row found later belongs to
        // this test.
        clearGallery();
        // utilcode keeps the first test's application (and its activity list) unless told of this one.
        Utils.init(RuntimeEnvironment.getApplication());
        run.server.addAccount("ann@example.com", "secret1", "Ann");
        // Five uses granted here is why the failure test expects 4 once a task is taken and 5 once
        // the use is given back.
        run.server.grantTimes("ann@example.com", 5, "test");
        main = (MainActivity) AppRun.toMain();
        // MainActivity asks for the poller; Robolectric only records the request, so the test runs it.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The recorded service intent must name ImageServices; create followed by startCommand
        // with start id 1 runs the service as the system would.
        assertEquals(ImageServices.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ImageServices.class, service).create().startCommand(0, 1);
        JobSteps.signIn("ann@example.com", "secret1");
    }

    @After
    public void animationsBack() {
        // Turned off again so later tests run with Robolectric's default animations.
        ShadowView.setUseRealViewAnimations(false);
    }

    /** The database object outlives a test's application here, so each test starts from an empty table. */
    static void clearGallery() {
        // Deletes every row the table returns; on an empty table the list is empty and nothing is
        // deleted.
        RoomUtils.getGalleryDb().deleteList(new ArrayList<>(RoomUtils.getGalleryDb().getAllList()));
    }

    @Test
    public void textToImageWithAChosenStyleEndsOnTheResultAndTheGalleryRowIsDone() throws Exception {
        main.findViewById(R.id.iv_ai_painting).performClick();
        TextToImageActivity screen = (TextToImageActivity) AppRun.follow(main);
        Screens.idle(300);
        TextView generate = screen.findViewById(R.id.tv_generate);
        assertFalse("an empty prompt leaves Generate off", generate.isEnabled());

        // The style is picked in the "All" popup.
        screen.findViewById(R.id.tv_style_all).performClick();
        Screens.idle(300);
        // popup returns the open style popup; item 3 of its list becomes the chosen style, which
        // is read back through selStyle.
        RecyclerView styles = popup(screen).findViewById(R.id.recyclerView);
        Screens.save(screen, "t2i-01-all-styles");
        item(styles, 3).performClick();
        Screens.idle(300);
        assertEquals(3, screen.selStyle);
        // "Surprise me", first entry: a random one of the inspirations becomes the prompt.
        screen.findViewById(R.id.rl_surprise_me).performClick();
        Screens.idle(300);
        // Apply on the first inspiration fills the prompt; since the pick is random, only the
        // comma and space it must contain are checked.
        item(popup(screen).findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_apply).performClick();
        String prompt = ((TextView) screen.findViewById(R.id.edt_inspiration)).getText().toString();
        assertTrue(prompt, prompt.contains(", "));
        assertTrue(generate.isEnabled());
        Screens.save(screen, "t2i-02-filled");
        generate.performClick();

        // follow turns the intent that Generate started into the processing activity.
        Activity processing = AppRun.follow(screen);
        Screens.save(processing, "t2i-03-processing");
        Activity result = waitForResult(processing, TextToImageResultActivity.class, "Text to Image");
        Screens.save(result, "t2i-04-result");
    }

    @Test
    public void imageToImageClosedEarlyStillEndsWithTheGalleryRowDone() throws Exception {
        main.findViewById(R.id.iv_ai_painting).performClick();
        TextToImageActivity screen = (TextToImageActivity) AppRun.follow(main);
        // pickPhoto fakes the album's answer; the photo info block then shows.
        pickPhoto(screen, screen.findViewById(R.id.rl_sel_photo), TextToImageActivity.IMAGE_CODE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_photo_info).getVisibility());
        ((TextView) screen.findViewById(R.id.edt_inspiration)).setText("as a watercolour");
        screen.findViewById(R.id.tv_generate).performClick();

        Activity processing = AppRun.follow(screen);
        // Waits until the close button shows, which marks the task as accepted, so the gallery row
        // exists before it is read.
        waitFor(() -> processing.findViewById(R.id.iv_cha).getVisibility() == View.VISIBLE, "task accepted");
        GalleryBean row = RoomUtils.getGalleryDb().getListForType("Text to Image").get(0);
        // Closing the processing screen early must not stop the job: the poller still finishes and
        // marks the row done.
        processing.findViewById(R.id.iv_cha).performClick();
        assertTrue(processing.isFinishing());
        // Status 4 means done; the row is read again on each pass because the poller writes it in
        // the background.
        waitFor(() -> "4".equals(RoomUtils.getGalleryDb().getGalleryForFileid(row.getFileId()).getStatus()), "row done");
        GalleryTypeFragment tab = galleryTab(1);
        assertEquals("4", tab.list.get(0).getStatus());
        // A non-empty result file shows that the server's picture was downloaded.
        assertTrue(new File(row.getResultImageResult()).length() > 0);
        Screens.idle(3500);
        Screens.save(main, "i2i-gallery");
    }

    @Test
    public void editImageEndsOnTheResultAndTheGalleryRowIsDone() throws Exception {
        // Item 2 of the bottom list opens the edit image screen.
        item(main.findViewById(R.id.rv_bottom), 2).performClick();
        EditImageActivity screen = (EditImageActivity) AppRun.follow(main);
        TextView generate = screen.findViewById(R.id.tv_generate);
        ((TextView) screen.findViewById(R.id.edt_prompt)).setText("make the sky purple");
        // A prompt alone is not enough: Generate also needs a photo.
        assertFalse("no photo yet", generate.isEnabled());
        pickPhoto(screen, screen.findViewById(R.id.rl_sel_photo), EditImageActivity.IMAGE_CODE);
        assertTrue(generate.isEnabled());
        generate.performClick();

        Activity processing = AppRun.follow(screen);
        Activity result = waitForResult(processing, EditImageResultActivity.class, "Edit Image");
        Screens.save(result, "edit-result");
    }

    @Test
    public void aFailedTaskShowsRetryDropsTheRowAndGivesTheUseBack() throws Exception {
        // With the free flag off, this task takes a use from the account, which the counts of 4
        // and then 5 depend on.
        SPUtils.getInstance().put("FREE_TEXT_TO_IMAGE", false);
        main.findViewById(R.id.iv_ai_painting).performClick();
        TextToImageActivity screen = (TextToImageActivity) AppRun.follow(main);
        ((TextView) screen.findViewById(R.id.edt_inspiration)).setText("nothing will come of this");
        screen.findViewById(R.id.tv_generate).performClick();
        Activity processing = AppRun.follow(screen);
        waitFor(() -> !RoomUtils.getGalleryDb().getListForType("Text to Image").isEmpty(), "row saved");
        // Saving the task took one of the five uses.
        assertEquals(4, run.server.timesOf("ann@example.com"));
        // The server loses the task: its query answers FAIL.
        String key = RoomUtils.getGalleryDb().getListForType("Text to Image").get(0).getKey();
        // Deleting the server's result file for this key makes the server's query answer FAIL;
        // delete returning true also confirms the file was there.
        assertTrue(new File(run.server.getDataDir(), "files/wujie/" + key + ".jpg").delete());
        waitFor(() -> processing.findViewById(R.id.tv_retry).getVisibility() == View.VISIBLE, "retry offered");
        // On failure the row is removed both from the table and from the gallery tab's list.
        assertTrue(RoomUtils.getGalleryDb().getListForType("Text to Image").isEmpty());
        assertTrue(galleryTab(1).list.isEmpty());
        // The use comes back asynchronously, so the count is polled until it returns to 5.
        waitFor(() -> run.server.timesOf("ann@example.com") == 5, "use given back");
    }

    /** The processing screen opens the result once the poller finishes; the row is then done with the server's picture. */
    private Activity waitForResult(Activity processing, Class<?> resultClass, String type) throws Exception {
        // The row appears first, with status 1, while processing runs.
        waitFor(() -> !RoomUtils.getGalleryDb().getListForType(type).isEmpty(), "row saved");
        GalleryBean row = RoomUtils.getGalleryDb().getListForType(type).get(0);
        assertEquals("in progress", "1", row.getStatus());
        // The processing screen finishes itself once the poller is done; the intent it started
        // leads to the result screen.
        waitFor(processing::isFinishing, "processing done");
        Activity result = AppRun.follow(processing);
        assertEquals(resultClass, result.getClass());
        GalleryBean done = RoomUtils.getGalleryDb().getGalleryForFileid(row.getFileId());
        assertEquals("4", done.getStatus());
        byte[] served = Files.readAllBytes(new File(run.server.getDataDir(), "files/wujie/" + done.getKey() + ".jpg").toPath());
        // Byte-for-byte equality with the server's file shows that the app stored the picture
        // unchanged.
        assertArrayEquals(served, Files.readAllBytes(new File(done.getResultImageResult()).toPath()));
        // The image view gets its drawable only once the picture has loaded.
        waitFor(() -> ((ImageView) result.findViewById(R.id.iv_image)).getDrawable() != null, "picture shown");
        return result;
    }

    /** Opens the photo popup, takes the album, and hands back a picture as the album does. */
    private void pickPhoto(Activity screen, View photoButton, int requestCode) throws Exception {
        photoButton.performClick();
        Screens.idle(300);
        popup(screen).findViewById(R.id.ll_image).performClick();
        // The popup's album choice starts an activity for result; its request code must equal the
        // screen's constant so the result reaches the right branch.
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, album.requestCode);
        File photo = new File(screen.getCacheDir(), "photo.png");
        // Copied from the app's assets into the cache so there is a real file path to hand back.
        Files.copy(screen.getAssets().open("texttoimage/anime.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The FILE_PATH extra carries the picture's path as the album's result.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("FILE_PATH", photo.getPath()));
        Screens.idle(300);
    }

    private GalleryTypeFragment galleryTab(int index) {
        // Tapping the gallery bar item and idling shows the gallery page, which is index 1 of
        // main's fragment list; index then picks the type tab inside it.
        main.findViewById(R.id.ll_gallery).performClick();
        Screens.idle(600);
        GalleryFragment gallery = (GalleryFragment) main.fragmentList.get(1);
        return (GalleryTypeFragment) gallery.fragmentList.get(index);
    }

    static BasePopupView popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Searches from the last child backwards so the most recently added popup wins; if none is
        // shown, the test fails.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return (BasePopupView) decor.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }

    static View item(RecyclerView list, int position) {
        Screens.idle(100);
        // If the holder is not bound yet, the list is measured at 720 wide with its height capped
        // at 1280 and then laid out at the measured height; each step runs only while still
        // needed.
        if (list.findViewHolderForAdapterPosition(position) == null) list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        if (list.findViewHolderForAdapterPosition(position) == null) list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position that stays unbound after that layout, such as one beyond 1280 pixels of
        // items, fails here.
        assertNotNull("item " + position + " is laid out", holder);
        return holder.itemView;
    }

    static void waitFor(BooleanSupplier condition, String what) {
        // Allows up to 15 seconds of real time; each pass runs 50 ms of looper time and sleeps 20
        // ms so background threads can make progress.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            // The message names what was awaited, for example "row saved".
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting: " + what);
            Screens.idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
