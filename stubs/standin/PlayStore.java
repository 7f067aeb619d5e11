/*
 * Stand-in of Google Play (the store and its billing service), which cannot be had here: a BillingClient put in
 * place of GooglePayUtil.billingClient, written from what GooglePayUtil calls. It connects at once, answers the
 * details of the products that the server stand-in lists (subscriptions by the first part of their goods id, each
 * goods id a base plan; in-app packs by their goods id), with that product's price in US dollars. It holds no
 * purchases, and its purchase sheet is never completed: it answers the app's purchases listener that nothing was
 * bought, so no order is ever paid here.
 */
package standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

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
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayStore extends BillingClient {
    private final BackendServer server;
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PlayStore(BackendServer server, PurchasesUpdatedListener purchasesListener) {
        this.server = server;
        this.purchasesListener = purchasesListener;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Reports setup as OK at once, on the main looper, without reaching any billing service,
        // whereas the real client can also report a failure such as an unavailable service.
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public boolean isReady() {
        // Always true, even before startConnection or after endConnection, unlike the real client,
        // which is ready only while connected.
        return true;
    }

    @Override
    public int getConnectionState() {
        return ConnectionState.CONNECTED;
    }

    /**
     * Does nothing here, so the client keeps reporting itself connected, whereas the real one
     * closes its connection.
     */
    @Override
    public void endConnection() {
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as supported, whereas the real client answers
        // FEATURE_NOT_SUPPORTED for some.
        return result(BillingResponseCode.OK);
    }

    /** The details of the products asked for that the server lists; the others are left out, as Play does. */
    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        List<JsonObject> listed = server.products();
        for (Object each : params.zza()) { // billing 5.1.0: params.zza() lists the products; a product's zza() is its id, zzb() its type
            QueryProductDetailsParams.Product asked = (QueryProductDetailsParams.Product) each;
            JsonArray plans = new JsonArray();
            JsonObject details = new JsonObject();
            for (JsonObject p : listed) {
                String goodsId = p.get("goodsId").getAsString();
                long micros = new BigDecimal(p.get("discountPrice").getAsString()).movePointRight(6).longValue();
                JsonObject price = new JsonObject();
                price.addProperty("priceAmountMicros", micros);
                price.addProperty("priceCurrencyCode", "USD");
                price.addProperty("formattedPrice", "$" + p.get("discountPrice").getAsString());
                boolean subs = "YES".equals(p.get("autoType").getAsString());
                if (subs && ProductType.SUBS.equals(asked.zzb()) && goodsId.split("-")[0].equals(asked.zza())) {
                    price.addProperty("billingPeriod", "P" + p.get("days").getAsString() + "D");
                    price.addProperty("recurrenceMode", 1);
                    JsonArray phases = new JsonArray();
                    phases.add(price);
                    JsonObject plan = new JsonObject();
                    plan.addProperty("basePlanId", goodsId);
                    plan.addProperty("offerIdToken", "offer-" + goodsId);
                    plan.add("offerTags", new JsonArray());
                    plan.add("pricingPhases", phases);
                    plans.add(plan);
                } else if (!subs && ProductType.INAPP.equals(asked.zzb()) && goodsId.equals(asked.zza())) {
                    details.add("oneTimePurchaseOfferDetails", price);
                } else {
                    continue;
                }
                details.addProperty("title", p.get("productName").getAsString());
                details.addProperty("name", p.get("productName").getAsString());
            }
            if (plans.size() > 0) details.add("subscriptionOfferDetails", plans);
            if (details.size() == 0) continue;
            details.addProperty("productId", asked.zza());
            details.addProperty("type", asked.zzb());
            details.addProperty("description", "");
            found.add(productDetails(details.toString()));
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    private static ProductDetails productDetails(String json) {
        try {
            Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
            c.setAccessible(true);
            return c.newInstance(json);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sheet opens and is closed unbought: the purchases listener hears that the user cancelled. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // Always an empty list, where the real client returns the purchases the user owns.
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }

    /** Nothing is ever bought here, so there is nothing to acknowledge or consume. */
    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        main.post(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken()));
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        return result(BillingResponseCode.OK);
    }

    /**
     * Empty: no dialog is shown and the listener is never called, unlike the real flow.
     */
    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  PriceChangeConfirmationListener listener) {
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        // Always an empty list, whatever SKUs are asked for.
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }
}
