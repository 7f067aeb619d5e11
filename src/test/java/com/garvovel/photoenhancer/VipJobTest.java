/*
 * Robolectric tests that drive the purchase screens from the main screen against a local test
 * server that holds accounts, orders, VIP grants and use counts. The first test checks the plan
 * screen while signed out, the settings row that opens the app details page, and restore. The
 * second signs in, pays a plan and then a usage pack, and checks that each payment ends unpaid.
 * Both tests use AppRun.follow to turn the last started intent into the next activity, waitFor to
 * let asynchronous replies land, and one-second idles before taps that open another screen.
 */
package com.garvovel.photoenhancer;

import static com.elnorio.baseinfo.Calls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.google.base.GooglePayUtil;
import com.garvovel.photoenhancer.ui.activity.LoginThirdActivity;
import com.garvovel.photoenhancer.ui.activity.VipIntegralActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Jobs of issue 10: Vip and VipIntegral with the Play stand-in (which answers unpaid), the settings screen and restore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void thePlansShowTheirPricesPaySignedOutOpensSignInAndRestoreFindsNothing() throws Exception {
        Activity main = AppRun.toMain();
        main.findViewById(R.id.iv_vip).performClick();
        Activity vip = AppRun.follow(main);
        // Waiting for the bottom bar to turn visible holds the checks back until the screen has
        // filled itself in asynchronously.
        waitFor(() -> vip.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);
        Screens.save(vip, "10-vip");
        // Only the price at the end of the remark is checked, so the text before it does not
        // matter.
        assertTrue(((TextView) vip.findViewById(R.id.tv_remark)).getText().toString().endsWith("$4.99"));
        TextView tag = vip.findViewById(R.id.tv_tag);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("Popular", tag.getText().toString());
        Screens.idle(1000);
        vip.findViewById(R.id.tv_pay).performClick();
        // While signed out, pay starts the sign-in screen instead of a purchase;
        // getNextStartedActivity also takes that intent off the queue.
        assertEquals(LoginThirdActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.iv_setting).performClick();
        Activity my = AppRun.follow(main);
        my.findViewById(R.id.ll_setting).performClick();
        Activity settings = AppRun.follow(my);
        tap(settings, "Permission Manager");
        Intent details = shadowOf(settings).getNextStartedActivity();
        // The permission row opens the system app details page for this package, addressed by a
        // package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.garvovel.photoenhancer", details.getDataString());
        tap(settings, "Restore");
        // Restore answers in a dialog once the server replies; dialogText reads that dialog's
        // content view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(settings.getString(com.garvovel.google.R.string.No_Restore_Order), dialogText());
    }

    /**
     * Signed in: each pay creates an order, the sheet closes unbought, the order stays unpaid and nothing is granted.
     * A VIP member's My page shows the VIP header.
     */
    @Test
    public void payingAPlanOrAPackEndsUnpaidWhenTheSheetClosesUnbought() throws Exception {
        // The account exists on the server before the app starts, so the sign-in below can
        // succeed.
        run.server.addAccount("vic@example.com", "secret1", "Vic");
        Activity main = AppRun.toMain();
        JobSteps.signIn("vic@example.com", "secret1");
        main.findViewById(R.id.iv_vip).performClick();
        Activity vip = AppRun.follow(main);
        waitFor(() -> vip.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);
        Screens.idle(1000);
        payEndsUnpaid(vip.findViewById(R.id.tv_pay));
        // The server still records the account's first VIP group as NORMAL, so the unpaid plan
        // granted no membership.
        assertEquals("NORMAL", run.server.accountInfoOf("vic@example.com").get("vipGroupInfos")
                .getAsJsonArray().get(0).getAsJsonObject().get("vipType").getAsString());

        run.server.grantVip("vic@example.com", "VIP_WEEK", 7); // usage packs are offered to VIP members
        // Signing in again makes the app fetch the account anew, so the My page reflects the VIP
        // just granted.
        JobSteps.signIn("vic@example.com", "secret1");
        main.findViewById(R.id.iv_setting).performClick();
        Activity my = AppRun.follow(main);
        waitFor(() -> "You are VIP Now".equals(((TextView) my.findViewById(R.id.tv5)).getText().toString()));
        // getCreatedFromResId reports which resource the header background was loaded from, which
        // proves the VIP image is used.
        assertEquals(R.mipmap.my_top_vip, shadowOf(my.findViewById(R.id.ll_vip_top).getBackground()).getCreatedFromResId());
        Screens.idle(1000); // My's rows open a screen at most once a second
        my.findViewById(R.id.ll_my_credit).performClick();
        Activity record = AppRun.follow(my);
        Screens.idle(1000);
        record.findViewById(R.id.tv_purchase).performClick();
        VipIntegralActivity packs = (VipIntegralActivity) AppRun.follow(record);
        // The packs list fills from a server reply; two entries is what the server offers a VIP
        // member here.
        waitFor(() -> ((RecyclerView) packs.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        Screens.save(packs, "10-packs");
        Screens.idle(1000);
        payEndsUnpaid(packs.findViewById(R.id.tv_pay));
        // Zero uses left shows that the unpaid pack added nothing to the account.
        assertEquals(0, run.server.timesOf("vic@example.com"));
    }

    /**
     * Taps pay and checks the whole unpaid path: a new toast shows the error tip, the pay helper
     * holds a fresh order id, and the server later marks that order FAILED.
     */
    private void payEndsUnpaid(View pay) {
        String before = GooglePayUtil.getInstance().orderId;
        // Keeping the previous toast lets the wait below spot a new one by identity, even when its
        // text repeats.
        Object toast = ShadowToast.getLatestToast();
        pay.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != toast);
        assertEquals(pay.getContext().getString(com.garvovel.google.R.string.gg_error_tip1), ShadowToast.getTextOfLatestToast());
        String order = GooglePayUtil.getInstance().orderId;
        // A non-null id that differs from the one before the tap shows that this pay created its
        // own order.
        assertTrue(order != null && !order.equals(before));
        waitFor(() -> "FAILED".equals(run.server.orderStatus(order))); // the app reports the error after its toast
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads the content text of the most recent dialog; the wait at the call site makes sure a
        // dialog exists first.
        return ((TextView) d.findViewById(com.garvovel.google.R.id.tv_content)).getText().toString();
    }

    /** Taps the row that shows the text, as a person does. */
    static void tap(Activity a, String text) {
        // A short idle lets pending layout and posted work settle before the rows are searched.
        Screens.idle(50);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, and
        // the first match is taken; with no match, get(0) throws.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
