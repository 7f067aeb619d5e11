package com.garvovel.google.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.ThreadUtils;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.google.gson.Gson;
import com.garvovel.google.R;
import com.garvovel.google.bean.CreateBean;
import com.garvovel.google.bean.ProductGlobalBean;
import com.garvovel.google.bean.ProductGoogleBean;
import com.garvovel.google.config.PayConfig;
import com.garvovel.google.dialog.CreateOrderDialog;
import com.garvovel.google.dialog.QueryPayDialog;
import com.garvovel.google.interfaces.GooglePayInterfaces;
import com.garvovel.google.interfaces.GooglePayQueryInterfaces;
import com.garvovel.google.interfaces.OrderCheckInterfaces;
import com.garvovel.google.interfaces.ProductInterfaces;
import com.garvovel.google.interfaces.RestoreInterfaces;
import com.garvovel.google.utils.ErrorTipsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide billing helper reached through getInstance(); the listeners and accumulators below
 * are instance fields, so concurrent product loads or payments share them.
 */
public class GooglePayUtil {

    /**
     * Used only to turn Play responses into JSON for log output.
     */
    public Gson gson=new Gson();


    /**
     * Private so that the only instance is the one Holder creates.
     */
    private GooglePayUtil() {
        Log.e("GooglePayUtilRef", "初始化GooglePayUtilRef");
    }

    /**
     * Refreshed from ApiConfig on every getInstance() call and used to read error strings when a
     * Play query returns nothing.
     */
    public static Context mContext;

    /**
     * The Holder class is loaded on the first call, so the instance and its BillingClient are
     * built then, using ApiConfig's context; that context must be set before this is first called.
     */
    public static GooglePayUtil getInstance() {
        mContext = ApiConfig.getInstance().context;
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE once, on first access, with no explicit locking.
     */
    public static class Holder {
        public static final GooglePayUtil INSTANCE = new GooglePayUtil();

        private Holder() {
        }
    }

    //商品获取
    public void getProductList(ProductInterfaces productInterfaces) {
        // Starts a fresh accumulator, so entries from an earlier load are not merged into this
        // one.
        allProductList = new ArrayList<>();
        ApiHelper.getProductListOld(new RequestCallback() {
            @Override
            public void success(XResult result) {
                ArrayList<ProductGlobalBean> subProduct = new ArrayList<>();
                ArrayList<ProductGlobalBean> inAppProduct = new ArrayList<>();
                // The backend result is a JSON array of ProductGoogleBean; each is turned into a
                // ProductGlobalBean, the shape the UI receives.
                List<ProductGoogleBean> dataList = JSON.parseArray(result.result, ProductGoogleBean.class);
                for (int i = 0; i < dataList.size(); i++) {
                    ProductGoogleBean productGoogleBean = dataList.get(i);
                    ProductGlobalBean item = productGoogleBean.updateBean();
                    // autoType "YES" marks an auto-renewing subscription; any other value, null
                    // included, is treated as a one-time product.
                    if ("YES".equals(productGoogleBean.getAutoType())) {
                        subProduct.add(item);
                    } else {
                        inAppProduct.add(item);
                    }
                }
                // isAllFinish acts as a two-party latch. If both groups exist, the first Play
                // response flips it to true and the second delivers the list. If one group is
                // empty it is set true here, so the single response delivers at once. If both are
                // empty it is set true twice but no query runs, so setProduct is never called.
                if (subProduct.size() > 0) {
                    subProduct(subProduct, productInterfaces);
                } else {
                    isAllFinish = true;
                }
                if (inAppProduct.size() > 0) {
                    inAppProduct(inAppProduct, productInterfaces);
                } else {
                    isAllFinish = true;
                }
                // An empty subscription group is reported to the backend with the raw response,
                // even when one-time products exist.
                if (subProduct.size() == 0) {

                    PayConfig.getInstance().clientErrorUpload("ErrorTwo", "订阅列表为空"+result.result);
                }
            }

            @Override
            public void onError(final String errorMsg, final String errorCode) {

                // Moved to the UI thread so the caller can update views directly from onError.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        productInterfaces.onError(errorMsg, errorCode);

                        PayConfig.getInstance().clientErrorUpload("ErrorOne", errorMsg+errorCode);
                    }
                });

            }
        });
    }

    /**
     * Snapshot handed to ProductInterfaces.setProduct; rebuilt on each delivery so later edits to
     * allProductList do not change what the caller holds.
     */
    public ArrayList productList;
    /**
     * Accumulator both Play responses write into through isCanAdd.
     */
    public ArrayList allProductList = new ArrayList<ProductGlobalBean>();

    /**
     * Same split and latch as getProductList, but it uploads no error for an empty subscription
     * list or a failed request.
     */
    private void getProductListOld(ProductInterfaces productInterfaces) {
        allProductList = new ArrayList<>();
        ApiHelper.getProductListOld(new RequestCallback() {
            @Override
            public void success(XResult result) {
                ArrayList<ProductGlobalBean> xianxiaoProductList = new ArrayList<>();
                ArrayList<ProductGlobalBean> dingyueProductList = new ArrayList<>();
                List<ProductGoogleBean> dataList = JSON.parseArray(result.result, ProductGoogleBean.class);
                for (int i = 0; i < dataList.size(); i++) {
                    ProductGoogleBean productGoogleBean = dataList.get(i);
                    ProductGlobalBean item=productGoogleBean.updateBean();
                    if ("YES".equals(productGoogleBean.getAutoType())) {
                        dingyueProductList.add(item);
                    } else {
                        xianxiaoProductList.add(item);
                    }
                }
                if (dingyueProductList.size() > 0) {
                    subProduct(dingyueProductList, productInterfaces);
                }else{
                    isAllFinish=true;
                }
                if (xianxiaoProductList.size() > 0) {
                    inAppProduct(xianxiaoProductList, productInterfaces);
                }else{
                    isAllFinish=true;
                }
            }

            @Override
            public void onError(String errorMsg, String errorCode) {

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        productInterfaces.onError(errorMsg, errorCode);
                    }
                });
            }
        });
    }

    /**
     * Groups subscription beans by Play product id and asks Play for SUBS details in one call. For
     * each bean, the matching base plan supplies its offer token and price, and a free-trial offer
     * on the same base plan is flagged. Each processed bean goes into allProductList, and the
     * latch decides who delivers.
     */
    private void subProduct(ArrayList<ProductGlobalBean> dingyueProductList, final ProductInterfaces productInterfaces) {
        final Map<String, ArrayList<ProductGlobalBean>> payMap = new HashMap<>();
        for (int i = 0; i < dingyueProductList.size(); i++) {
            ProductGlobalBean productGooglePlayBean=dingyueProductList.get(i);
            String orderId = productGooglePlayBean.getGoodsId();
            // A goods id such as "A-B" is split into product id "A" and child id "B", and the bean
            // is rewritten. Only the first two parts are kept, so "A-B-C" becomes "A" and "B".
            if (orderId.contains("-")) {
                String[] desList = orderId.split("-");
                productGooglePlayBean.setGoodsId(desList[0]);
                productGooglePlayBean.setChildGoodsId(desList[1]);
            }
            // Several beans can share one Play product, such as one subscription with several
            // plans, so they are grouped under the product id.
            ArrayList<ProductGlobalBean> payIds = payMap.get(productGooglePlayBean.getGoodsId());
            if (payIds == null) {
                payIds = new ArrayList<>();
                payMap.put(productGooglePlayBean.getGoodsId(), payIds);
            }
            payIds.add(productGooglePlayBean);
        }
        // Runs on the billing library's callback thread; only the final delivery is posted to the
        // UI thread.
        ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e("GooglePayUtilRef", "onProductDetailsResponse2: "+gson.toJson(productDetailsList) );
                    // An OK response with an empty list adds nothing, and the latch below still
                    // runs.
                    if (productDetailsList != null && productDetailsList.size() > 0) {
                        for (int j = 0; j < productDetailsList.size(); j++) {
                            ProductDetails productDetails = productDetailsList.get(j);
                            Log.i("GooglePayUtilRef", "onProductDetailsResponse3: " + gson.toJson(productDetails));
                            String productId = productDetails.getProductId();
                            ArrayList<ProductGlobalBean> payIds = payMap.get(productId);
                            // Play products with no matching bean are ignored.
                            if (payIds != null) {
                                for (int k = 0; k < payIds.size(); k++) {
                                    ProductGlobalBean orderBean = payIds.get(k);
                                    // Base plan ids are compared against the original
                                    // "product-child" form, so "A" and "B" look for base plan id
                                    // "A-B".
                                    String findPayId=orderBean.getGoodsId()+"-"+orderBean.getChildGoodsId();
                                    for (int kk = 0; kk < productDetails.getSubscriptionOfferDetails().size(); kk++) {
                                        ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails=productDetails.getSubscriptionOfferDetails().get(kk);
                                        // Only offers belonging to this bean's base plan are
                                        // considered.
                                        if (findPayId.equals(subscriptionOfferDetails.getBasePlanId())) {
                                            // An offer with no offer id is the base plan's own
                                            // offer, whose token is used for a normal purchase.
                                            // The break stops the scan, so offers listed after it
                                            // are not checked for a free phase.
                                            if (TextUtils.isEmpty(subscriptionOfferDetails.getOfferId())) {
                                                orderBean.setPayToken(subscriptionOfferDetails.getOfferToken());
                                                orderBean.setPriceCurrencyCode(subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());
                                                // Play gives prices in micros; 4990000 divided by
                                                // 1000000 gives 4.99. The first pricing phase of the
                                                // base offer is the regular price.
                                                orderBean.setPriceAmountMicros(new BigDecimal(subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()).divide(new BigDecimal(1000000)).doubleValue());
                                                orderBean.setShowPrice(""+subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                                break;
                                            } else {
                                                // A developer offer is looked at only when the
                                                // account's freeFlag is not "YES". One of its
                                                // pricing phases costing 0 micros marks the bean as
                                                // trial-eligible and stores that offer's token for
                                                // launchBillingFlowV5.
                                                if (!"YES".equals(ApiConfig.getInstance().accountInfo.freeFlag)) {
                                                    List<ProductDetails.PricingPhase> offerPhases =  subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                                                    for (int kkk = 0; kkk < offerPhases.size(); kkk++) {
                                                        ProductDetails.PricingPhase pricingPhase = offerPhases.get(kkk);
                                                        // The scan stops at the first free phase, so later
                                                        // phases of that offer are not read.
                                                        if (pricingPhase.getPriceAmountMicros() == 0) {
                                                            orderBean.setCanFree(true);
                                                            orderBean.setPayFreeToken(subscriptionOfferDetails.getOfferToken());
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Called even when no base plan matched, so the bean is still
                                    // listed without Play price fields.
                                    isCanAdd(orderBean);
                                }
                            }
                        }
                    }
                } else {
                    // The debug message goes in as the message and the response code as the
                    // code.
                    PayConfig.getInstance().clientErrorUpload( "ErrorThree", billingResult.getResponseCode()+":"+billingResult.getDebugMessage());
                    // Called from the billing thread, unlike the UI-thread error in
                    // getProductList. Control then falls through to the latch, so setProduct may
                    // still follow this error.
                    productInterfaces.onError("" + billingResult.getDebugMessage(), "" + billingResult.getResponseCode());
                }
                // The second of the two responses to arrive delivers the merged list and resets
                // the latch for the next load; the first only sets it.
                if(isAllFinish){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            productList=new ArrayList();
                            productList.addAll(allProductList);
                            productInterfaces.setProduct(productList);
                            isAllFinish=false;
                        }
                    });
                }else{
                    isAllFinish=true;
                }
            }
        };
        // One Play query entry per distinct product id, whatever the number of beans under it.
        ArrayList<QueryProductDetailsParams.Product> productParamList = new ArrayList<>();
        Set<Map.Entry<String, ArrayList<ProductGlobalBean>>> entrySetComb = payMap.entrySet();
        Iterator<Map.Entry<String, ArrayList<ProductGlobalBean>>> itComb = entrySetComb.iterator();
        while (itComb.hasNext()) {
            Map.Entry<String, ArrayList<ProductGlobalBean>> mEntryComb = itComb.next();
            String productId = mEntryComb.getKey();
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build();
            productParamList.add(product);
        }
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productParamList)
                .build();
        // Requires billingClient to be connected through init(); the listener above handles the
        // result.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsResponseListener);
    }

    /**
     * Shared between the subscription and one-time responses and reset after each delivery; see
     * getProductList for how its value decides who delivers.
     */
    public boolean isAllFinish = false;

    // Replaces an entry with the same goods and child goods id, otherwise appends
    private void isCanAdd(ProductGlobalBean bean) {
        // Matching needs both goods id and child goods id to be equal, so two plans of one
        // subscription stay as separate entries. A repeat load of the same product keeps its
        // position in the list.
        boolean isAdd = true;
        int findIndex = -1;
        for (int i = 0; i < allProductList.size(); i++) {
            ProductGlobalBean item = (ProductGlobalBean) allProductList.get(i);
            if (item.getGoodsId().equals(bean.getGoodsId()) && item.getChildGoodsId().equals(bean.getChildGoodsId())) {
                isAdd = false;
                findIndex = i;
                break;
            }
        }
        if (isAdd) {
            allProductList.add(bean);
        } else {
            allProductList.set(findIndex, bean);
        }
    }


    //商品获取，首先获取自己的商品，再从谷歌拉取商品详情
    private void inAppProduct(ArrayList<ProductGlobalBean> dingyueProductList, final ProductInterfaces productInterfaces) {
        // Groups one-time beans by goods id with no splitting, queries Play for INAPP details, and
        // copies the one-time offer's price onto the first bean of each group. Only that first
        // bean is passed to isCanAdd, so later beans sharing a goods id are not added here.
        final Map<String, ArrayList<ProductGlobalBean>> payMap = new HashMap<>();
        for (int i = 0; i < dingyueProductList.size(); i++) {
            ProductGlobalBean productGooglePlayBean=dingyueProductList.get(i);
            String orderId = productGooglePlayBean.getGoodsId();
            ArrayList<ProductGlobalBean> payIds = payMap.get(orderId);
            if (payIds == null) {
                payIds = new ArrayList<>();
                payMap.put(orderId, payIds);
            }
            payIds.add(productGooglePlayBean);
        }
        ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                Log.i("GooglePayUtilRef", "onProductDetailsResponse1: " +billingResult.toString()+":"+gson.toJson(productDetailsList));
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e("GooglePayUtilRef", "onProductDetailsResponse2: "+gson.toJson(productDetailsList) );
                    // A non-OK response skips this block with no error reported and goes straight
                    // to the latch.
                    if (productDetailsList != null && productDetailsList.size() > 0) {
                        for (int j = 0; j < productDetailsList.size(); j++) {
                            ProductDetails productDetails = productDetailsList.get(j);
                            String productId = productDetails.getProductId();
                            ArrayList<ProductGlobalBean> payIds = payMap.get(productId);
                            // The stored ProductDetails lets googlePay launch the purchase later
                            // without another Play query.
                            payIds.get(0).setProductDetails(productDetails);

                            // Any exception while reading the one-time offer is swallowed, so the
                            // bean is still added, with details but without price fields.
                            try {
                                payIds.get(0).setPriceCurrencyCode(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                BigDecimal amout=new BigDecimal(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros())
                                        .divide(new BigDecimal(1000000));
                                payIds.get(0).setPriceAmountMicros(amout.doubleValue());
                                payIds.get(0).setShowPrice(""+productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                            }catch (Exception e){

                            }

                            // Adds or replaces the bean by goods id and child goods id, as for
                            // subscriptions.
                            isCanAdd(payIds.get(0));
                        }
                    }
                }
                // Same delivery latch as in subProduct.
                if(isAllFinish){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            productList=new ArrayList();
                            productList.addAll(allProductList);
                            productInterfaces.setProduct(productList);
                            isAllFinish=false;
                        }
                    });
                }else{
                    isAllFinish=true;
                }
            }
        };
        ArrayList<QueryProductDetailsParams.Product> productParamList = new ArrayList<>();

        Set<Map.Entry<String, ArrayList<ProductGlobalBean>>> entrySetComb = payMap.entrySet();
        Iterator<Map.Entry<String, ArrayList<ProductGlobalBean>>> itComb = entrySetComb.iterator();
        while (itComb.hasNext()) {
            Map.Entry<String, ArrayList<ProductGlobalBean>> mEntryComb = itComb.next();
            String productId = mEntryComb.getKey();
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build();
            productParamList.add(product);
        }
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productParamList)
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsResponseListener);
    }

    //初始化
    public GooglePayUtil init(BillingClientStateListener stateListener) {
        Log.i("GooglePayUtilRef", "开始连接谷歌");
        // The connection result goes to the caller's listener instead of the default
        // stateListener, so the reconnect-on-disconnect below does not apply.
        billingClient.startConnection(stateListener);
        return this;
    }

    public GooglePayUtil init() {
        Log.i("GooglePayUtilRef", "开始连接谷歌");
        // Uses the default stateListener, which only logs success and reconnects when
        // disconnected.
        billingClient.startConnection(stateListener);
        return this;
    }

    /**
     * Default connection listener; a failed setup is not retried, only a later disconnect is.
     */
    public BillingClientStateListener stateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.i("GooglePayUtilRef", "接通谷歌成功");
            }
        }

        // Reconnects with this same listener, so every disconnect triggers another connection
        // attempt.
        @Override
        public void onBillingServiceDisconnected() {
            // 尝试重新连接
            billingClient.startConnection(this);
        }
    };

    /**
     * Receives the outcome of launchBillingFlow. It relies on isSub and orderId, which googlePay
     * set for the purchase now in progress.
     */
    public PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            switch (billingResult.getResponseCode()) {
                case BillingClient.BillingResponseCode.OK:
                    // Only the first purchase in PURCHASED state is verified. The return keeps the
                    // "empty" error below from also firing.
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            showQueryDialog();
                            //有权限，去服务器验证
                            orderCheck(isSub, purchase, true);
                            return;
                        }
                    }
                    // An OK result with no PURCHASED item, such as a pending purchase, is reported
                    // to the caller as "empty".
                    payErrorMsg("empty");
                    break;
                // These three service-side failures are reported with the last argument "NO";
                // every other failure code passes "YES".
                case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                    payErrorMsg(ErrorTipsUtils.getErrorMsg(billingResult.getResponseCode()));
                    PayConfig.getInstance().reportError(billingResult.getResponseCode(), billingResult.getDebugMessage(), orderId, "NO");
                    break;
                // Covers the user cancelling and every other non-OK code; the text comes from
                // ErrorTipsUtils.
                default:
                    payErrorMsg(ErrorTipsUtils.getErrorMsg(billingResult.getResponseCode()));
                    PayConfig.getInstance().reportError(billingResult.getResponseCode(), billingResult.getDebugMessage(), orderId, "YES");
                    break;
            }
        }
    };

    /**
     * Field initialisers run top to bottom, so purchasesUpdatedListener is already set when it is
     * passed to setListener; moving this field above it would hand the builder a null listener.
     */
    public BillingClient billingClient = BillingClient.newBuilder(ApiConfig.getInstance().context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build();

    /**
     * Chosen in googlePay from the product's autoPay flag. It later decides between acknowledge
     * and consume, and the product type used in payForSub and payForInApp.
     */
    public boolean isSub;
    public Activity activity;
    public GooglePayInterfaces googlePayInterfaces;
    public String orderId;

    /**
     * Starts a purchase. A backend order is created first, and Play is only opened when the
     * backend answers SUCCESS. activity and googlePayInterfaces are kept on the singleton because
     * the Play callbacks and dialogs need them later.
     */
    public void googlePay(Activity activity, ProductGlobalBean productGooglePlayBean, GooglePayInterfaces googlePayInterfaces) {
        this.activity = activity;
        this.googlePayInterfaces = googlePayInterfaces;

        // The order is created for the product's paySaleId, not its Play product id.
        ApiHelper.createOrder(productGooglePlayBean.getPaySaleId(), new RequestCallback() {
            @Override
            public void success(XResult result) {
                CreateBean bean = result.convertObj(CreateBean.class);
                Log.i("asd", "success: " + result.result);
                // SUCCESS means a new order was created. DEALING means an earlier order is still
                // unresolved. Any other status shows the backend's content text as an error.
                if ("SUCCESS".equals(bean.getStatus())) {
                    orderId = bean.getOrderId();
                    // A bean loaded by getProductList already carries ProductDetails and a token,
                    // so the flow launches without another Play query. Otherwise the details are
                    // fetched first.
                    if ("YES".equals(productGooglePlayBean.getAutoPay())) {
                        isSub = true;
                        if (!TextUtils.isEmpty(productGooglePlayBean.getPayToken()) && productGooglePlayBean.getProductDetails() != null) {
                            launchBillingFlowV5(productGooglePlayBean);
                        } else {
                            payForSub(productGooglePlayBean);
                        }
                    } else {
                        isSub = false;
                        if (!TextUtils.isEmpty(productGooglePlayBean.getPayToken()) && productGooglePlayBean.getProductDetails() != null) {
                            launchBillingFlowV5(productGooglePlayBean);
                        } else {
                            payForInApp(productGooglePlayBean);
                        }
                    }
                } else if ("DEALING".equals(bean.getStatus())) {
                    // The dialog's verify action asks PayConfig to handle the pending order whose
                    // id the backend returned.
                    new CreateOrderDialog(GooglePayUtil.this.activity, new CreateOrderDialog.CreateOrderInterfaces() {
                        @Override
                        public void verify() {
                            PayConfig.getInstance().handleError(bean.getOrderId());
                        }
                    }).show();
                } else {
                    // Also covers a null status, which equals neither literal.
                    payErrorMsg("" + bean.getContent());
                }
            }

            @Override
            public void onError(String errorMsg, String errorCode) {

                payErrorMsg(errorMsg);

            }
        });
    }

    /**
     * Fetches Play details for one subscription product at payment time. It picks the base plan
     * and free offer tokens with the same matching as subProduct, then launches the flow. It is
     * only reached with isSub true, so the query uses SUBS.
     */
    private void payForSub(final ProductGlobalBean productGooglePlayBean) {
        String productId = productGooglePlayBean.getGoodsId();
        productGooglePlayBean.getChildGoodsId();
        ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList != null && productDetailsList.size() > 0) {
                        for (int j = 0; j < productDetailsList.size(); j++) {
                            ProductDetails productDetails = productDetailsList.get(j);
                            productGooglePlayBean.setProductDetails(productDetails);
                            // Built from the bean's goods id and child id, for example "A-B", to
                            // match the Play base plan id.
                            String findPayId=""+productGooglePlayBean.getGoodsId()+"-"+productGooglePlayBean.getChildGoodsId();
                            for (int kk = 0; kk < productDetails.getSubscriptionOfferDetails().size(); kk++) {
                                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails=productDetails.getSubscriptionOfferDetails().get(kk);
                                if (findPayId.equals(subscriptionOfferDetails.getBasePlanId())) {
                                    if (TextUtils.isEmpty(subscriptionOfferDetails.getOfferId())) {
                                        productGooglePlayBean.setPayToken(subscriptionOfferDetails.getOfferToken());
                                        productGooglePlayBean.setPriceCurrencyCode(subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());
                                        productGooglePlayBean.setPriceAmountMicros(new BigDecimal(subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()).divide(new BigDecimal(1000000)).doubleValue());
                                        productGooglePlayBean.setShowPrice(""+subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                        break;
                                    } else {
                                        if (!"YES".equals(ApiConfig.getInstance().accountInfo.freeFlag)) {
                                            List<ProductDetails.PricingPhase> offerPhases =  subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                                            for (int kkk = 0; kkk < offerPhases.size(); kkk++) {
                                                ProductDetails.PricingPhase pricingPhase = offerPhases.get(kkk);
                                                if (pricingPhase.getPriceAmountMicros() == 0) {
                                                    productGooglePlayBean.setCanFree(true);
                                                    productGooglePlayBean.setPayFreeToken(subscriptionOfferDetails.getOfferToken());
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        // Launched even when no base plan matched; the token then stays whatever
                        // the bean held before.
                        launchBillingFlowV5(productGooglePlayBean);
                    } else {
                        // An OK response with no products means Play does not know this id; -999
                        // stands apart from Play's own response codes in the report.
                        payErrorMsg("" + mContext.getString(R.string.gg_error_tip5));
                        PayConfig.getInstance().reportError(-999, mContext.getString(R.string.gg_error_tip5), orderId, "YES");
                    }
                } else {
                    payErrorMsg(ErrorTipsUtils.getErrorMsg(billingResult.getResponseCode()));
                    PayConfig.getInstance().reportError(billingResult.getResponseCode(), billingResult.getDebugMessage(), orderId, "YES");
                }
            }
        };
        ArrayList<QueryProductDetailsParams.Product> productParamList = new ArrayList<>();
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId).setProductType(isSub ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP).build();
        productParamList.add(product);
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productParamList)
                .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsResponseListener);
    }

    /**
     * Fetches Play details for one one-time product and launches the flow with the first details
     * returned. It is only reached with isSub false, so the query uses INAPP.
     */
    private void payForInApp(final ProductGlobalBean productGooglePlayBean) {
        String productId = productGooglePlayBean.getGoodsId();
        ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList != null && productDetailsList.size() > 0) {
                        for (int j = 0; j < productDetailsList.size(); j++) {
                            ProductDetails productDetails = productDetailsList.get(j);
                            // Only the first entry is used; the loop exits after one iteration.
                            productGooglePlayBean.setProductDetails(productDetails);
                            break;
                        }
                        launchBillingFlowV5(productGooglePlayBean);
                    } else {
                        payErrorMsg("" + mContext.getString(R.string.gg_error_tip5));
                        PayConfig.getInstance().reportError(-999, mContext.getString(R.string.gg_error_tip5), orderId, "YES");
                    }
                } else {
                    payErrorMsg(ErrorTipsUtils.getErrorMsg(billingResult.getResponseCode()));
                    PayConfig.getInstance().reportError(billingResult.getResponseCode(), billingResult.getDebugMessage(), orderId, "YES");
                }
            }
        };
        ArrayList<QueryProductDetailsParams.Product> productParamList = new ArrayList<>();
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId).setProductType(isSub ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP).build();
        productParamList.add(product);
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productParamList)
                .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsResponseListener);
    }

    /**
     * Builds the Play purchase request from the bean's stored ProductDetails. A subscription has
     * to name an offer token, while a one-time product needs none. The current order id is
     * attached so the purchase can be tied back to the backend order.
     */
    private void launchBillingFlowV5(ProductGlobalBean payBean) {
        Log.i("GooglePayUtilRef", "V5版本启动购买");
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        ProductDetails productDetails = payBean.getProductDetails();
        // A subscription with no offer details falls to the one-time branch and is launched
        // without an offer token.
        if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType()) && productDetails.getSubscriptionOfferDetails() != null) {
            String offerToken="";
            // A stored free-trial token takes priority over the base plan token, so eligible users
            // are sent into the trial offer.
            if (TextUtils.isEmpty(payBean.getPayFreeToken())) {
                offerToken = payBean.getPayToken();
            } else {
                offerToken = payBean.getPayFreeToken();
            }
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
            );
        } else {
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            );
        }
        payOrderId=orderId;
        // Account id is the device uuid from ApiConfig and profile id is the backend order id;
        // Play hands both back on the Purchase.
        BillingFlowParams payFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(ApiConfig.getInstance().bnConfigBean.uuid)
                .setObfuscatedProfileId(orderId)
                .build();
        // Needs the Activity saved in googlePay. The returned result only covers opening the flow;
        // the purchase outcome arrives in purchasesUpdatedListener.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, payFlowParams);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            payErrorMsg(ErrorTipsUtils.getErrorMsg(billingResult.getResponseCode()));
            PayConfig.getInstance().reportError(billingResult.getResponseCode(), billingResult.getDebugMessage(), orderId, "YES");
        }else{
            googlePayInterfaces.payReady();
        }
    }

    /**
     * Created lazily for the first activity that needs it and then reused.
     */
    public QueryPayDialog queryPayDialog;

    /**
     * Set false when the subscription pass finds an unacknowledged purchase, which skips the
     * in-app pass.
     */
    public boolean isNext=true;
    /**
     * Finds purchases that were never acknowledged, such as when the app closed before
     * verification finished. Subscriptions are checked first, and one-time items only if no
     * subscription needed work. The billingResult codes are not checked; only the returned lists
     * are used.
     */
    public void queryPurchasesAsync() {
        isNext=true;
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                // Each unacknowledged subscription is sent for verification with isPay false, and
                // orderCheck drops any whose profile id differs from payOrderId.
                for (int findId = 0; findId < list.size(); findId++) {
                    Purchase pay = list.get(findId);
                    if (!pay.isAcknowledged()) {
                        isNext=false;
                        orderCheck(true, pay,false);
                    }
                }
                // Reads isNext only after the whole loop, so one pending subscription is enough to
                // skip the INAPP query.
                if (isNext) {
                    QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();
                    billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            for (int findId = 0; findId < list.size(); findId++) {
                                Purchase pay = list.get(findId);
                                if (!pay.isAcknowledged()) {
                                    orderCheck(false, pay,false);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Collects all owned subscriptions and one-time purchases into one list for the caller. The
     * INAPP query starts only after the SUBS query succeeds, and the caller gets either the
     * combined list or the first error.
     */
    public void queryPurchasesAsync(final GooglePayQueryInterfaces googlePayQueryInterfaces) {
        isNext=true;
        // Shared by both nested callbacks; it holds subscriptions first, then one-time purchases.
        final List purLisrt=new ArrayList();
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                // A failed SUBS query ends the chain at once with an error, and INAPP is never
                // queried.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    purLisrt.addAll(list);
                    QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();
                    billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                purLisrt.addAll(list);
                                // A null callback is allowed; the query still runs and the result
                                // is dropped.
                                if(googlePayQueryInterfaces!=null){
                                    googlePayQueryInterfaces.queryCheckOrder(purLisrt);
                                }

                            }else{
                                if(googlePayQueryInterfaces!=null){
                                    googlePayQueryInterfaces.error(ErrorTipsUtils.getErrorMsg(billingResult.getResponseCode()));
                                }
                            }
                        }
                    });
                } else {
                    if(googlePayQueryInterfaces!=null){
                        googlePayQueryInterfaces.error(ErrorTipsUtils.getErrorMsg(billingResult.getResponseCode()));
                    }
                }
            }
        });
    }



    /**
     * Verification used by restore flows: the same backend check as orderCheck, but without the
     * progress dialog and with results sent to restoreInterfaces. A purchase whose profile id
     * differs from payOrderId returns without any callback.
     */
    public void orderCheckRestore(final boolean isDingyue, final Purchase purchase,final RestoreInterfaces restoreInterfaces) {
        // payOrderId is only set by launchBillingFlowV5, so before any purchase in this process it
        // is the empty string and purchases carrying a real order id are ignored.
        if(!payOrderId.equals(purchase.getAccountIdentifiers().getObfuscatedProfileId())){
            return;
        }
        // The callback is registered on PayConfig before orderCheck is called on the returned
        // object, so the result has somewhere to go.
        PayConfig.getInstance().setOrderCheckInterfaces(new OrderCheckInterfaces() {
            @Override
            public void orderSuccess() {
                if (isDingyue) {
                    acknowledgedPurchase(purchase.getPurchaseToken());
                } else {
                    consumePurchase(purchase.getPurchaseToken());
                }
                ApiHelper.getUserInfo(null);
                restoreInterfaces.success();
            }

            @Override
            public void orderError(String msg) {
                restoreInterfaces.error();
            }

            @Override
            public void orderTimeOut() {
                restoreInterfaces.error();

            }
        }).orderCheck(purchase.getAccountIdentifiers().getObfuscatedProfileId(), purchase.getPurchaseToken(), purchase.getOrderId());
    }

    /**
     * Order id of the last launched Play flow; both verification methods compare against it.
     */
    public String payOrderId="";
    /**
     * Sends a purchase to the backend through PayConfig using its order id, token and Play order
     * id. On success it finalises the purchase with Play, refreshes user info and tells
     * googlePayInterfaces. isPay is not read here.
     */
    private void orderCheck(final boolean isDingyue, final Purchase purchase, final boolean isPay) {
        // A purchase from another order is dropped silently, with no paySuccess or payError.
        if(!payOrderId.equals(purchase.getAccountIdentifiers().getObfuscatedProfileId())){
            dismissQueryDialog();
            return;
        }
        // Every outcome dismisses the query dialog that purchasesUpdatedListener showed.
        PayConfig.getInstance().setOrderCheckInterfaces(new OrderCheckInterfaces() {
            @Override
            public void orderSuccess() {
                dismissQueryDialog();
                Log.i("GooglePayUtilRef", "orderSuccess: "+isDingyue+":"+purchase.getPurchaseToken());
                if (isDingyue) {
                    acknowledgedPurchase(purchase.getPurchaseToken());
                } else {
                    consumePurchase(purchase.getPurchaseToken());
                }
                ApiHelper.getUserInfo(null);
                googlePayInterfaces.paySuccess();
            }

            @Override
            public void orderError(String msg) {
                Log.i("GooglePayUtilRef", "orderError: "+msg);
                dismissQueryDialog();
                payErrorMsg(msg);
            }

            @Override
            public void orderTimeOut() {
                Log.i("GooglePayUtilRef", "orderTimeOut: ");
                dismissQueryDialog();
                payErrorMsg("error");
            }
        }).orderCheck(purchase.getAccountIdentifiers().getObfuscatedProfileId(), purchase.getPurchaseToken(), purchase.getOrderId());
    }

    /**
     * googlePayInterfaces stays null until the first googlePay call, so errors raised before that
     * are dropped.
     */
    private void payErrorMsg(String msg) {
        if (googlePayInterfaces != null) {
            googlePayInterfaces.payError(msg);
        }
    }

    /**
     * Consuming a one-time item lets the user buy it again. It is called only after the backend
     * confirmed the order, and its result is only logged.
     */
    private void consumePurchase(String purchaseToken) {
        // 核销之前应当验证购买
        Log.i("GooglePayUtilRef", "consumePurchase 核销， purchaseToken = " + purchaseToken);
        // Unlike acknowledgedPurchase, this does not check isReady before calling Play.
        if (billingClient != null) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.e("GooglePayUtilRef", "可重复购买的内购商品核销回调 成功");
                    } else {
                        Log.e("GooglePayUtilRef", "可重复购买的内购商品核销回调 失败");
                    }
                }
            });
        }
    }

    /**
     * Acknowledging marks a subscription as handled, so queryPurchasesAsync() no longer picks it
     * up. It is skipped when the client is not ready, which leaves the purchase unacknowledged for
     * a later query to retry.
     */
    private void acknowledgedPurchase(String purchaseToken) {
        // When not ready, nothing is sent and nothing is reported.
        if (billingClient != null && billingClient.isReady()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.e("GooglePayUtilRef", "不可重复购买的内购商品、订阅商品核销回调 成功");
                    } else {
                        Log.e("GooglePayUtilRef", "不可重复购买的内购商品、订阅商品核销回调 失败");
                    }
                }
            });
        }
    }

    /**
     * Shown while the backend verifies a purchase. It is built with the activity saved at
     * creation, and any exception from creating or showing it is ignored.
     */
    private void showQueryDialog() {
        try {
            if (queryPayDialog == null) {
                queryPayDialog = new QueryPayDialog(activity);
            }
            if (!queryPayDialog.isShowing()) {
                queryPayDialog.show();
            }
        }catch (Exception e){

        }
    }

    /**
     * Safe to call when no dialog was ever created or it is already hidden.
     */
    private void dismissQueryDialog() {
        if (queryPayDialog != null && queryPayDialog.isShowing()) {
            queryPayDialog.dismiss();
        }
    }

}
