/*
 * Walks one signed-out user through the My screen in a single test. It covers the sign-in sheet, a
 * refused then accepted password login, the quota usage record, account info with a Facebook bind
 * and logout, and About's two web pages. Each step starts from a click and follows the activity
 * that click started. It waits on server or view state wherever a reply arrives through the
 * looper. The helpers answer the Facebook SDK's login request with a built token and read text
 * from views.
 */
package com.garvovel.photoenhancer;

import static com.elnorio.baseinfo.Calls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.garvovel.google.ui.AccountInfoBlackActivity;
import com.garvovel.photoenhancer.ui.activity.MyActivity;
import com.garvovel.photoenhancer.ui.activity.QuotaUsageRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job of issue 9: sign in from My, the usage record, account info and logging out, About's web pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void signInFromMyThenRecordAccountInfoLogOutAndAbout() throws Exception {
        // Seven times are granted with a label before login; the usage record later shows them as
        // one row with that title and +7.
        run.server.addAccount("ann@example.com", "secret1", "Ann");
        run.server.grantTimes("ann@example.com", 7, "Welcome gift");
        Activity main = AppRun.toMain();
        main.findViewById(R.id.iv_setting).performClick();
        // The controller is kept so that My can be paused and resumed after logout.
        ActivityController<MyActivity> myRun =
                Robolectric.buildActivity(MyActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity my = myRun.get();
        assertEquals("Sign In", text(my, R.id.tv_name));

        my.findViewById(R.id.ll_user).performClick();
        Activity sheet = AppRun.follow(my);
        // The sheet has to open in a floating window, not as a full screen.
        assertTrue("a sheet over My, not a full screen", sheet.getWindow().isFloating());
        sheet.findViewById(R.id.rl_facebook).performClick();
        // The Facebook row only starts the SDK's activity; the test checks that intent and goes on
        // to account login.
        assertEquals(FacebookActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        sheet.findViewById(R.id.rl_account_login).performClick();
        // Choosing account login closes the sheet, and the login screen is the activity the sheet
        // started.
        assertTrue(sheet.isFinishing());
        Activity login = AppRun.follow(sheet);
        ((EditText) login.findViewById(com.garvovel.google.R.id.edt_username)).setText("ann@example.com");
        ((EditText) login.findViewById(com.garvovel.google.R.id.edt_password)).setText("wrong");
        login.findViewById(com.garvovel.google.R.id.tv_login).performClick();
        // The refusal arrives asynchronously, so the toast is awaited before its text is read.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(com.garvovel.google.R.id.edt_password)).setText("secret1");
        login.findViewById(com.garvovel.google.R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        // My is not restarted, so it has to show the name and the seven times once the login
        // finishes.
        waitFor(() -> "Ann".equals(text(my, R.id.tv_name)));
        assertEquals("7", text(my, R.id.tv_times));
        Screens.save(my, "9-my-signed-in");

        my.findViewById(R.id.ll_my_credit).performClick();
        Activity record = AppRun.follow(my);
        assertEquals(QuotaUsageRecordActivity.class, record.getClass());
        RecyclerView rows = record.findViewById(R.id.recyclerView);
        // The record is loaded from the server; one row matches the single grant made above.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Screens.save(record, "9-usage-record");
        assertEquals("7", text(record, R.id.tv_all_times));
        assertEquals("Welcome gift", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+7", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());

        // Signed in, the same user row now opens account info instead of the sign-in sheet.
        my.findViewById(R.id.ll_user).performClick();
        Activity info = AppRun.follow(my);
        assertEquals(AccountInfoBlackActivity.class, info.getClass());
        Screens.save(info, "9-account-info");
        assertEquals("Ann", text(info, com.garvovel.google.R.id.tv_nickname));
        assertEquals(info.getString(com.garvovel.google.R.string.bind), text(info, com.garvovel.google.R.id.tv_google));
        info.findViewById(com.garvovel.google.R.id.ll_facebook).performClick();
        // The bind is confirmed on the server through the account's stored facebookUserEmail,
        // which holds the user id given here.
        answerFacebook(info, "fb-1001");
        waitFor(() -> "fb-1001".equals(run.server.accountInfoOf("ann@example.com").get("facebookUserEmail").getAsString()));
        info.findViewById(com.garvovel.google.R.id.tv_log_out).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(com.garvovel.google.R.id.tv_confirm).performClick();
        waitFor(info::isFinishing);
        // Pausing and resuming My lets it redraw from the signed-out session before the checks.
        myRun.pause().resume();
        assertEquals("Sign In", text(my, R.id.tv_name));
        assertEquals("0", text(my, R.id.tv_times));

        // A second is idled before the next tap, as before each later click.
        Screens.idle(1000);
        my.findViewById(R.id.ll_about).performClick();
        Activity about = AppRun.follow(my);
        Screens.idle(1000); // About's rows open a page at most once a second
        about.findViewById(R.id.ll_yinsi).performClick();
        Activity privacy = AppRun.follow(about);
        Screens.idle(1000);
        about.findViewById(R.id.ll_yonghu).performClick();
        Activity terms = AppRun.follow(about);
        assertEquals("Privacy Policy", text(privacy, R.id.tv_title));
        assertEquals("Terms of Use", text(terms, R.id.tv_title));
        // Only a fragment of each loaded address is checked, as recorded by the WebView shadow.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl().contains("privacy"));
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl().contains("useragreement"));
    }

    /** The Facebook SDK's login screen, started by the last tap, answers as after a person signed in there. */
    static void answerFacebook(Activity from, String userId) {
        // The bind tap started the SDK's activity for a result; its intent carries the login
        // request that the reply must refer to.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), asked.intent.getComponent().getClassName());
        LoginClient.Request request = asked.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // The token carries the given user id, the app's configured application id and the
        // public_profile permission; the other arguments are null.
        AccessToken token = new AccessToken("token-" + userId, FacebookSdk.getApplicationId(), userId,
                Arrays.asList("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The reply holds a token result built for the same request, under
        // LoginFragment.RESULT_KEY.
        Intent answer = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        shadowOf(from).receiveResult(asked.intent, Activity.RESULT_OK, answer);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        // Assumes the id names a TextView in the given view's tree.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
