package com.garvovel.photoenhancer;

import static com.garvovel.photoenhancer.AccountJobTest.until;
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

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.garvovel.google.base.GooglePayUtil;
import com.garvovel.photoenhancer.ui.activity.LoginThirdActivity;
import com.garvovel.photoenhancer.ui.activity.VipActivity;
import com.garvovel.photoenhancer.ui.activity.VipIntegralActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs of issue 10: Vip and VipIntegral with Play Billing, the settings screen and restore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
    }

    @Test
    public void withoutPlayNoPriceIsOfferedAndRestoreFails() throws Exception {
        Activity main = AppRun.toMain();
        Object before = GooglePayUtil.getInstance().productList;
        main.findViewById(R.id.iv_vip).performClick();
        Activity vip = AppRun.follow(main);
        // The stand-in's products are asked for; the real billing client has no Play to give their details.
        until(() -> GooglePayUtil.getInstance().productList != before);
        Screens.idle(100);
        Screens.save(vip, "10-vip-without-play");
        assertTrue(GooglePayUtil.getInstance().productList.isEmpty());
        assertEquals(View.INVISIBLE, vip.findViewById(R.id.rl_bottom).getVisibility());
        vip.findViewById(R.id.iv_back).performClick();
        assertTrue(vip.isFinishing());

        run.server.addAccount("vic@example.com", "secret1", "Vic");
        run.server.grantVip("vic@example.com", "VIP_WEEK", 7);
        JobSteps.signIn("vic@example.com", "secret1");
        main.findViewById(R.id.iv_setting).performClick();
        Activity my = AppRun.follow(main);
        Screens.idle(1000); // My's rows open a screen at most once a second
        my.findViewById(R.id.ll_my_credit).performClick();
        Activity record = AppRun.follow(my);
        Screens.idle(1000);
        record.findViewById(R.id.tv_purchase).performClick();
        Object shown = GooglePayUtil.getInstance().productList;
        VipIntegralActivity packs = (VipIntegralActivity) AppRun.follow(record);
        until(() -> GooglePayUtil.getInstance().productList != shown);
        Screens.idle(100);
        assertEquals(0, ((RecyclerView) packs.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Screens.idle(1000);
        packs.findViewById(R.id.tv_pay).performClick();
        assertEquals(null, shadowOf(packs).getNextStartedActivity());

        Screens.idle(1000);
        my.findViewById(R.id.ll_setting).performClick();
        Activity settings = AppRun.follow(my);
        tap(settings, "Permission Manager");
        Intent details = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.garvovel.photoenhancer", details.getDataString());
        tap(settings, "Restore");
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(settings.getString(com.garvovel.google.R.string.Restore_failed), dialogText());
    }

    /** A Play that knows the products and holds no purchases: a price is offered, restore finds nothing. */
    @Test
    public void withPlayAPriceIsOfferedPaySignedOutOpensSignInAndRestoreFindsNothing() throws Exception {
        Activity main = AppRun.toMain();
        BillingClient real = GooglePayUtil.getInstance().billingClient;
        GooglePayUtil.getInstance().billingClient = new PlayWithoutPurchases();
        try {
            payAndRestoreWithPlay(main);
        } finally {
            GooglePayUtil.getInstance().billingClient = real; // the singleton outlives the test
        }
    }

    private void payAndRestoreWithPlay(Activity main) throws Exception {
        main.findViewById(R.id.iv_vip).performClick();
        Activity vip = AppRun.follow(main);
        until(() -> vip.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) vip.findViewById(R.id.tv_remark)).getText().toString().endsWith("$4.99"));
        Screens.idle(1000);
        vip.findViewById(R.id.tv_pay).performClick();
        assertEquals(LoginThirdActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.iv_setting).performClick();
        Activity my = AppRun.follow(main);
        my.findViewById(R.id.ll_setting).performClick();
        Activity settings = AppRun.follow(my);
        tap(settings, "Restore");
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(settings.getString(com.garvovel.google.R.string.No_Restore_Order), dialogText());
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(com.garvovel.google.R.id.tv_content)).getText().toString();
    }

    /** Taps the row that shows the text, as a person does. */
    static void tap(Activity a, String text) {
        Screens.idle(50);
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** Play as the store answers: the products' details, no purchases; a purchase sheet is never completed. */
    static class PlayWithoutPurchases extends BillingClient {
        static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();

        static ProductDetails details(String json) {
            try {
                Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
                c.setAccessible(true);
                return c.newInstance(json);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            // Play answers with the products of the type asked for (params.zzb() is that type in billing 5.1.0).
            List<ProductDetails> list = new ArrayList<>();
            if (ProductType.SUBS.equals(params.zzb())) list.add(details("{\"productId\":\"vip\",\"type\":\"subs\",\"title\":\"VIP\",\"name\":\"VIP\",\"description\":\"\","
                    + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"vip-week\",\"offerIdToken\":\"tok-week\",\"offerTags\":[],"
                    + "\"pricingPhases\":[{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$4.99\","
                    + "\"billingPeriod\":\"P1W\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}"));
            else list.add(details("{\"productId\":\"times10\",\"type\":\"inapp\",\"title\":\"10\",\"name\":\"10\",\"description\":\"\","
                    + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":2990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$2.99\"}}"));
            listener.onProductDetailsResponse(OK, list);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(OK, Collections.emptyList());
        }

        @Override
        public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(OK, Collections.emptyList());
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return OK;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public int getConnectionState() {
            return ConnectionState.CONNECTED;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            listener.onBillingSetupFinished(OK);
        }

        @Override
        public void endConnection() {
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return OK;
        }

        @Override
        public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) {
            return OK;
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
            throw new AssertionError("nothing was bought");
        }

        @Override
        public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) {
            throw new AssertionError("nothing was bought");
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) {
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) {
            l.onPurchaseHistoryResponse(OK, Collections.emptyList());
        }

        @Override
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
            l.onPurchaseHistoryResponse(OK, Collections.emptyList());
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) {
            l.onSkuDetailsResponse(OK, Collections.emptyList());
        }
    }
}
