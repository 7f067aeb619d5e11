/*
 * Drives the help centre screens under Robolectric with native graphics, starting each activity
 * from a plain intent. Before each test an account is created on the AppRun test server and logged
 * in, so screens that load data do so with a session. Tests wait on adapter counts or server state
 * through Calls.waitFor, and lay lists out at 720 by 1280 before fetching item views. They follow
 * started activities with AppRun.follow and save screenshots with Screens.save. The feedback test
 * also registers a media provider that lists JPEG files it writes itself.
 */
package com.elnorio.baseinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.dialog.FeedbackKefuDialog;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.ui.CommonProblemActivityCustom;
import com.elnorio.baseinfo.ui.CustomAlbumActivityCustom;
import com.elnorio.baseinfo.ui.CustomCenterActivityCustom;
import com.elnorio.baseinfo.ui.CustomFeedbackActivityCustom;
import com.elnorio.baseinfo.ui.QuestionDetailActivityCustom;
import com.elnorio.baseinfo.ui.SubscriptionManagementActivityCustom;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.garvovel.photoenhancer.AppRun;
import com.garvovel.photoenhancer.Screens;
import com.garvovel.photoenhancer.app.App;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The help centre as a caller starts it (an intent), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpCentreTest {
    /**
     * JUnit builds a new test instance, and so a new AppRun, for every test; its server holds the
     * accounts, agreements and feedback the assertions read.
     */
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void signedIn() {
        run.server.addAccount("ann@example.com", "secret-1", "Ann");
        App.instance.appInit();
        Calls login = new Calls();
        ApiHelper.accountLogin("ann@example.com", "secret-1", login);
        // Login must succeed here; the server's message, if any, becomes the assertion message.
        assertTrue(login.await().msg, login.ok());
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // already on screen.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static CustomCenterActivityCustom helpCentre() {
        // The centre fills its icon grid and question groups from server replies. It counts as
        // ready only when five icons and three groups are in the adapters.
        CustomCenterActivityCustom centre = start(CustomCenterActivityCustom.class);
        Calls.waitFor(() -> centre.iconAdapter.getItemCount() == 5 && centre.moreAdapter.getItemCount() == 3);
        return centre;
    }

    /** The item view at a position of a list, laid out at phone size first. */
    private static View item(Activity screen, RecyclerView list, int position) {
        // Pending main-looper work runs first so the adapters have bound. Without an explicit
        // measure and layout the RecyclerView has no view holders to return for a position.
        Screens.idle(100);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the click throttle (SystemClock-based, static) open again. */
    private static void clickWindow() {
        while (!UtilsClick.isFastClick()) Screens.idle(1000);
        // A further second is idled after the check passes, before the click the caller makes
        // next.
        Screens.idle(1000);
    }

    @Test
    public void helpCentreShowsTheServersIconsAndQuestionsAndOpensEachScreen() throws Exception {
        CustomCenterActivityCustom centre = helpCentre();
        // Waits until the first icon's image has arrived, so the saved screenshot shows loaded
        // icons.
        Calls.waitFor(() -> ((android.widget.ImageView) centre.mBinding.rvLogo.getChildAt(0).findViewById(R.id.iv_logo)).getDrawable() != null);
        Screens.save(centre, "help-centre");
        String[] titles = {"Subscriptions", "FAQ", "Customer service", "Feedback", "Benefits"};
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], ((TextView) item(centre, centre.mBinding.rvLogo, i).findViewById(R.id.tv_name)).getText().toString());
        // Position 2, customer service, opens a dialog instead of an activity and is marked by
        // null. Position 4 is left out of this loop because it finishes the centre.
        Class<?>[] opens = {SubscriptionManagementActivityCustom.class, CommonProblemActivityCustom.class, null, CustomFeedbackActivityCustom.class};
        for (int i = 0; i < opens.length; i++) {
            item(centre, centre.mBinding.rvLogo, i).performClick();
            if (opens[i] == null) {
                Dialog qr = ShadowDialog.getLatestDialog();
                assertTrue(qr instanceof FeedbackKefuDialog && qr.isShowing());
                qr.dismiss();
            } else {
                // getNextStartedActivity removes the intent it returns, so each click is checked
                // against just the activity it started.
                assertEquals(opens[i].getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // The FAQ icon's list, and a question of the groups below the grid, each open the answer.
        item(centre, centre.mBinding.rvLogo, 1).performClick();
        Activity faq = AppRun.follow(centre);
        RecyclerView faqList = faq.findViewById(R.id.rv_question);
        item(faq, faqList, 0).performClick();
        Activity answer = AppRun.follow(faq);
        Screens.save(answer, "help-answer");
        assertTrue(((TextView) answer.findViewById(R.id.tv_answer)).getText().toString().contains("tap the login area"));
        // Each question group is a RecyclerView of its own inside the centre's list; here its
        // second question is opened from the third group.
        RecyclerView group = item(centre, centre.mBinding.rvQuestion, 2).findViewById(R.id.rv_question);
        item(centre, group, 1).performClick();
        answer = AppRun.follow(centre);
        assertTrue(((TextView) answer.findViewById(R.id.tv_question)).getText().toString().contains("Where are my results?"));
        // Membership benefits goes back to the caller with its result.
        item(centre, centre.mBinding.rvLogo, 4).performClick();
        assertTrue(centre.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(centre).getResultCode());
        assertEquals("MEMBERSHIP_BENEFITS", shadowOf(centre).getResultIntent().getStringExtra(CustomCenterActivityCustom.RETURN_TYPE));
    }

    /** The device's pictures, as MediaStore lists them to GalleryUtil. */
    public static class Pictures extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates sees the paths the test adds; the
         * feedback test clears and refills it before registering.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every path is reported with the same bucket id and name, so all rows fall into one
            // bucket.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            for (String p : paths) c.addRow(new Object[]{p, "1", "Camera"});
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * Only query is used in these tests; insert, delete and update change nothing.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * Writes a 64 by 48 JPEG of one solid colour into the app's external files directory and
     * returns its path. The album can then list the file, and its bytes can be compared with the
     * uploaded copy.
     */
    private static String picture(String name, int colour) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    @Test
    public void feedbackWithTwoPicturesFromTheAlbumReachesTheServerWithBothFiles() throws Exception {
        Pictures.paths.clear();
        Pictures.paths.add(picture("red.jpg", Color.RED));
        Pictures.paths.add(picture("blue.jpg", Color.BLUE));
        // MediaStore image URIs use the authority media, so image queries made during the test
        // reach Pictures.
        Robolectric.setupContentProvider(Pictures.class, "media");
        // Granted up front so a permission check for reading images succeeds without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CustomCenterActivityCustom centre = helpCentre();
        item(centre, centre.mBinding.rvLogo, 3).performClick();
        CustomFeedbackActivityCustom form = (CustomFeedbackActivityCustom) AppRun.follow(centre);
        form.mBinding.edtContent.setText("The enhanced photo comes out blurred.");
        form.mBinding.edtPhone.setText("ann@example.com");
        // The throttle has to be open again before tapping the add-image slot, since the tap on
        // the help centre's icon has just gone through it.
        clickWindow();
        item(form, form.mBinding.rvImage, 0).findViewById(R.id.iv_image).performClick();
        // The form starts the album for a result; that same intent builds the album activity and
        // later carries the result back.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        CustomAlbumActivityCustom album = Robolectric.buildActivity(CustomAlbumActivityCustom.class, pick).setup().get();
        // Both rows come from the Pictures provider, so two items mean its query was read.
        Calls.waitFor(() -> album.imageAdapter.getItemCount() == 2);
        item(album, album.mBinding.recyclerView, 0).performClick();
        item(album, album.mBinding.recyclerView, 1).performClick();
        Screens.save(album, "album-two-picked");
        album.mBinding.tvRight.performClick();
        // The album's result is not delivered to the form on its own here. The recorded result
        // intent is therefore handed to the form against the original request intent.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        Screens.save(form, "feedback-filled");
        form.mBinding.tvRight.performClick();
        // Submitting sends the form, with its uploaded images, to the server; one stored feedback
        // entry means it arrived.
        Calls.waitFor(() -> run.server.feedback().size() == 1);
        JsonObject sent = run.server.feedback().get(0);
        assertEquals("app/feedback/add", sent.get("path").getAsString());
        assertEquals("The enhanced photo comes out blurred.", sent.get("content").getAsString());
        assertEquals(2, sent.getAsJsonArray("images").size());
        List<byte[]> stored = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            String url = sent.getAsJsonArray("images").get(i).getAsString();
            // Each returned URL is mapped to a file under the server's data directory by its part
            // from files/ on, so the stored upload can be read back.
            stored.add(Files.readAllBytes(new File(run.server.getDataDir(), url.substring(url.indexOf("files/"))).toPath()));
        }
        // Every local picture must equal one stored file byte for byte; the order of the images is
        // not checked.
        for (String p : Pictures.paths) {
            byte[] original = Files.readAllBytes(new File(p).toPath());
            assertTrue(stored.stream().anyMatch(s -> java.util.Arrays.equals(s, original)));
        }
        Calls.waitFor(form::isFinishing);
    }

    @Test
    public void feedbackShorterThanTenCharactersIsRefused() {
        // Opened on its own, without the help centre, as the refusal is checked before anything is
        // sent.
        CustomFeedbackActivityCustom form = start(CustomFeedbackActivityCustom.class);
        form.mBinding.edtContent.setText("Too short");
        form.mBinding.edtPhone.setText("ann@example.com");
        form.mBinding.tvRight.performClick();
        assertEquals("请输入至少10个字符", ShadowToast.getTextOfLatestToast());
        // Idling a second gives any request time to reach the server before the empty check.
        Screens.idle(1000);
        assertTrue(run.server.feedback().isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void subscriptionManagementShowsTheAgreementAndTurnsAutoRenewalOff() throws Exception {
        // The agreement is signed on the server and user info is fetched before the screen opens,
        // so the app already holds the updated account state.
        run.server.signAgreement("ann@example.com", "1001");
        Calls info = new Calls();
        ApiHelper.getUserInfo(info);
        info.await();
        SubscriptionManagementActivityCustom screen = start(SubscriptionManagementActivityCustom.class);
        // The screen's agreement field is filled from a server reply; the checks below need it
        // loaded.
        Calls.waitFor(() -> screen.agreement != null);
        Screens.save(screen, "subscription");
        assertEquals(View.VISIBLE, screen.mBinding.rlItem.getVisibility());
        assertEquals("Weekly VIP", screen.mBinding.tvVipType.getText().toString());
        assertEquals("Renewal price: 4.99", screen.mBinding.tvNextPrice.getText().toString());
        assertEquals(View.VISIBLE, screen.mBinding.iv1.getVisibility());
        screen.mBinding.rlItem.performClick();
        // Tapping the row shows a confirmation dialog; its right button confirms turning renewal
        // off.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_right).performClick();
        // The server's agreement state is the first sign that unsigning went through; the screen's
        // text changes only later.
        Calls.waitFor(() -> !run.server.agreementSigned("ann@example.com"));
        // The screen ends here once the user info that agreementUnsign asked for is in (an older answer may redraw it first).
        Calls.waitFor(() -> "Auto-renewal off".equals(screen.mBinding.tvNextPrice.getText().toString()));
        Screens.save(screen, "subscription-renewal-off");
        assertFalse(screen.agreement.isSigned());
        assertEquals(View.VISIBLE, screen.mBinding.rlItem.getVisibility());
        assertEquals(View.GONE, screen.mBinding.iv1.getVisibility());
    }
}
