/*
 * Walks account deletion from My through settings and account security to the warning screen and
 * the checks screen with its dialogs and agreement. It then submits, checks the status screen and
 * undeletes. openDeletion is the shared entry point, and the screen it lands on depends on whether
 * the server holds a pending deletion request. Each test therefore checks that screen before
 * submitting, after submitting and after undeleting. answer matches a dialog by its text before
 * tapping, and submitThenUndelete holds the steps both accounts end with.
 */
package com.garvovel.photoenhancer;

import static com.garvovel.photoenhancer.AccountJobTest.text;
import static com.elnorio.baseinfo.Calls.waitFor;
import static com.garvovel.photoenhancer.VipJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.elnorio.baseinfo.base.ApiConfig;
import com.garvovel.google.R;
import com.garvovel.google.ui.AccountDeletionTipActivity;
import com.garvovel.google.ui.BnCancelBlackActivity;
import com.garvovel.google.ui.BnCancelInfoBlackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job of issue 11: My → settings → account security → warnings → checks and agreement → submit → status → undelete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeletionJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void submitShowsTheStatusWhichAccountSecurityThenOpensAndUndeleteClears() throws Exception {
        run.server.addAccount("dan@example.com", "secret1", "Dan");
        Activity main = AppRun.toMain();
        JobSteps.signIn("dan@example.com", "secret1");
        // R here is the library's, so the app's own ids are written out in full.
        main.findViewById(com.garvovel.photoenhancer.R.id.iv_setting).performClick();
        Activity my = AppRun.follow(main);
        my.findViewById(com.garvovel.photoenhancer.R.id.ll_setting).performClick();
        Activity settings = AppRun.follow(my);

        Activity next = openDeletion(settings);
        assertEquals(AccountDeletionTipActivity.class, next.getClass());
        tap(next, next.getString(R.string.Next));
        BnCancelBlackActivity checks = (BnCancelBlackActivity) AppRun.follow(next);
        // Nothing is submitted until the checks screen has set isCanCel.
        waitFor(() -> checks.isCanCel);
        Screens.save(checks, "11-checks");
        submitThenUndelete(settings, checks);
    }

    /** A VIP account linked to Google: Cancel in a check's dialog leaves unsent; Continue goes on to submit. */
    @Test
    public void aVipLinkedAccountCancelsOrContinuesThroughTheChecksDialogs() throws Exception {
        Activity main = AppRun.toMain();
        JobSteps.signInWithGoogle("gus@example.com");
        // The grant uses the account id that Google sign-in stored, so it can only come after
        // signIn.
        run.server.grantVip(ApiConfig.getInstance().accountInfo.accountId, "VIP_WEEK", 7);
        main.findViewById(com.garvovel.photoenhancer.R.id.iv_setting).performClick();
        Activity my = AppRun.follow(main);
        my.findViewById(com.garvovel.photoenhancer.R.id.ll_setting).performClick();
        Activity settings = AppRun.follow(my);

        Activity tip = openDeletion(settings);
        tap(tip, tip.getString(R.string.Next));
        Activity left = AppRun.follow(tip);
        // Cancel on the VIP warning closes the checks screen without sending a request.
        answer(left, R.string.vipStatus_tips, R.id.tv_cancel);
        assertTrue(left.isFinishing());

        Screens.idle(1000);
        Activity again = openDeletion(settings);
        assertEquals("nothing was sent", AccountDeletionTipActivity.class, again.getClass());
        tap(again, again.getString(R.string.Next));
        BnCancelBlackActivity checks = (BnCancelBlackActivity) AppRun.follow(again);
        // This account gets two dialogs in turn, VIP status and then third-party link, and both
        // are confirmed before isCanCel is checked.
        answer(checks, R.string.vipStatus_tips, R.id.tv_confirm);
        answer(checks, R.string.third_party_tips, R.id.tv_confirm);
        assertTrue(checks.isCanCel);
        submitThenUndelete(settings, checks);
    }

    /** Taps a button of the checks dialog that shows the text. */
    private static void answer(Activity checks, int text, int button) {
        // Waiting on the text, not just on a dialog, keeps this from tapping a button of the
        // previous dialog. That dialog stays the latest one until the next is shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && checks.getString(text).equals(VipJobTest.dialogText()));
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** Ticks the agreement and submits, sees the status with its dates, then undeletes it from account security. */
    private static void submitThenUndelete(Activity settings, BnCancelBlackActivity checks) throws Exception {
        checks.findViewById(R.id.tv_submit).performClick();
        assertNull("unticked: nothing is submitted", shadowOf(checks).getNextStartedActivity());
        ((CheckBox) checks.findViewById(R.id.checkbox)).setChecked(true);
        Screens.idle(1000);
        checks.findViewById(R.id.tv_submit).performClick();
        waitFor(checks::isFinishing);
        // The dates come from the stand-in's pending request (/account/cancel/get fails without one).
        Activity status = AppRun.follow(checks);
        // Only the label and the first two digits are matched, so any date passes.
        waitFor(() -> text(status, R.id.tip5).contains("Scheduled deletion: 20"));
        assertTrue(text(status, R.id.tip4).startsWith("Applied at: 20"));
        Screens.save(status, "11-status");

        Screens.idle(1000);
        Activity again = openDeletion(settings);
        // With a request pending, the same path now leads to the status screen instead of the
        // warning.
        assertEquals(BnCancelInfoBlackActivity.class, again.getClass());
        waitFor(() -> text(again, R.id.tip5).contains("20"));
        again.findViewById(R.id.tv_undelete).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        // Tapping undelete shows the cancel_info_tip8 dialog. No button on it is tapped, yet the
        // last check finds the request gone.
        assertEquals(again.getString(R.string.cancel_info_tip8), VipJobTest.dialogText());

        Screens.idle(1000);
        assertEquals(AccountDeletionTipActivity.class, openDeletion(settings).getClass());
    }

    /** Settings → Account Security → Delete Account: the screen the stand-in's deletion state leads to. */
    private static Activity openDeletion(Activity settings) {
        tap(settings, settings.getString(R.string.Account_Security));
        Activity security = AppRun.follow(settings);
        tap(security, security.getString(R.string.Delete_Account));
        // Tapping Delete Account closes account security, and follow runs only after isFinishing
        // is true.
        waitFor(security::isFinishing);
        return AppRun.follow(security);
    }
}
