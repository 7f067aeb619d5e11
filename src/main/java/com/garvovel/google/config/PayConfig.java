/*
 * Verifies a store purchase with the backend and reports payment and client errors, all through
 * one lazily created shared instance. orderCheck stores the order fields and posts them to the
 * verify path. While the server answers PROCESS, it schedules itself again through httphandler
 * every 3 seconds, counting those replies in checkNum until it reaches 10 and reports a timeout.
 * Every outcome goes to the OrderCheckInterfaces listener, so setOrderCheckInterfaces (which also
 * resets the counter) must run before orderCheck. handleError, reportError and clientErrorUpload
 * each send one request and only log or record the reply.
 */
package com.garvovel.google.config;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.utils.AESUtil;
import com.elnorio.baseinfo.utils.TimeUtils;
import com.google.gson.JsonObject;
import com.garvovel.google.bean.OrderCheckBean;
import com.garvovel.google.interfaces.OrderCheckInterfaces;

public class PayConfig {

    /**
     * Holds the single instance, which getInstance fills on its first call; the field is public,
     * so assigning it elsewhere replaces the shared state for every caller.
     */
    public static PayConfig mInstance;
    /**
     * Server path for purchase verification, sent through ApiHelper.customHttp by orderCheck.
     */
    public final String OrderCheck = "/app/pay/google/verify";

    /**
     * Path used by handleError to ask the server to settle an order whose verification failed.
     */
    public final String OrderConsume = "/app/pay/google/handle/error";
    public final String reportError = "/app/pay/google/report/error";
    public final String clientErrorUpload = "/app/common/add/client/error";

    /**
     * Receives every verification outcome; each orderCheck branch dereferences it, so it must be
     * set before the first check.
     */
    public OrderCheckInterfaces orderCheckInterfaces;

    public static final String ORDER_ID="ORDER_ID";
    public static final String CANCEL_URL="CANCEL_URL";

    private PayConfig() {
    }

    /**
     * synchronized so two threads calling at once cannot each create their own instance.
     */
    public static synchronized PayConfig getInstance() {
        if (mInstance == null) {
            mInstance = new PayConfig();
        }
        return mInstance;
    }

    /**
     * @return 构建请求body Json
     */
    private String getorderCheckBodyJson() {
        // Reads the order fields last stored by orderCheck, so it reflects the most recent order;
        // the JSON is AES-encrypted with bnConfigBean.bodyKey and wrapped as the single "vs"
        // property.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("purchaseToken", purchaseToken);
        jsonObject.addProperty("thirdMainOrderId", thirdMainOrderId);
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        String vs = AESUtil.encrypt(jsonObject.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject httpEntity = new JsonObject();
        httpEntity.addProperty("vs", vs);
        return httpEntity.toString();
    }

    /**
     * Resetting checkNum gives each newly installed listener a fresh budget of 10 polls; returning
     * this lets orderCheck be chained directly after it.
     */
    public PayConfig setOrderCheckInterfaces(OrderCheckInterfaces orderCheckInterfaces) {
        checkNum = 0;
        this.orderCheckInterfaces = orderCheckInterfaces;
        return this;
    }

    // Repeats the order check for the last order when message 0 arrives
    public Handler httphandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what 0 triggers a retry, and it replays the fields stored by the previous
            // orderCheck call rather than anything carried in the message.
            if (msg.what == 0) {
                orderCheck(orderId, purchaseToken, thirdMainOrderId);
            }
        }
    };

    /**
     * Number of PROCESS replies for the current order. Example: ten PROCESS replies in a row raise
     * it from 0 to 10 over ten requests spaced 3 seconds apart, and the eleventh call reports
     * orderTimeOut without sending.
     */
    public int checkNum = 0;

    /**
     * Last order passed to orderCheck, kept so the delayed retry and getorderCheckBodyJson can
     * reuse it.
     */
    public String orderId;
    public String purchaseToken;
    public String thirdMainOrderId;

    public void orderCheck(String orderId, String purchaseToken, String thirdMainOrderId) {
        // Stored before the limit test so the handler retry always resends this same order.
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.thirdMainOrderId = thirdMainOrderId;
        // The limit is tested before sending, so at most 10 verify requests go out per listener.
        if (checkNum < 10) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
            jsonObject.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
            jsonObject.addProperty("orderId", orderId);
            jsonObject.addProperty("purchaseToken", purchaseToken);
            jsonObject.addProperty("thirdMainOrderId", thirdMainOrderId);
            jsonObject.addProperty("timestamp", System.currentTimeMillis());
            ApiHelper.customHttp(OrderCheck, jsonObject, new RequestCallback() {
                @Override
                public void success(XResult result) {
                    // resultCode picks the branch: SUCCESS finishes, PROCESS polls again, and
                    // anything else is a failure reported with the server's message.
                    OrderCheckBean orderCheckBean = result.convertObj(OrderCheckBean.class);
                    if ("SUCCESS".equals(orderCheckBean.getResultCode())) {
                        orderCheckInterfaces.orderSuccess();
                    } else if ("PROCESS".equals(orderCheckBean.getResultCode())) {
                        // Queues the retry on the handler 3000 ms later; the counter is raised
                        // right after, well before that message runs.
                        httphandler.sendEmptyMessageDelayed(0, 3000);
                        checkNum++;
                    } else {
                        orderCheckInterfaces.orderError(orderCheckBean.getResultMsg());
                    }
                }

                @Override
                public void onError(String msg, String code) {
                    // Passes msg rather than code to the listener and stops polling without a
                    // retry.
                    orderCheckInterfaces.orderError(msg);
                }
            });
        } else {
            // Reached on the call after the tenth PROCESS reply; no request is sent.
            orderCheckInterfaces.orderTimeOut();
        }
    }


    /**
     *  订单确认失败后的统一处理
     */
    public void handleError(String orderId) {

        // Settle request carries the failed order as errorOrderId with requestType VERIFY, plus
        // account, language and a millisecond timestamp.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("errorOrderId", orderId);
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("requestType", "VERIFY");

        String vs = AESUtil.encrypt(jsonObject.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject httpEntity = new JsonObject();
        httpEntity.addProperty("vs", vs);


        // Nothing is retried; a failure is only logged.
        ApiHelper.customHttp(OrderConsume, jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                Log.e("asd", "success: " + result.result);
                OrderCheckBean orderCheckBean = result.convertObj(OrderCheckBean.class);
                // Any result code other than SUCCESS is ignored apart from the log line above.
                if ("SUCCESS".equals(orderCheckBean.getResultCode())) {

                    // 刷新用户信息
                    ApiHelper.getUserInfo(null);
                }
            }

            @Override
            public void onError(String msg, String code) {
                Log.e("asd", "onError: " + msg + ":" + code);
            }
        });
    }



    /**
     *  支付异常结果上报
     */
    public void reportError(int errorCode, String errorReason, String orderId,String finalStatusFlag) {

        // Reports a failed payment step with both the raw code and a readable reason.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("errorCode", errorCode);
        jsonObject.addProperty("finalStatusFlag", finalStatusFlag);
        // The reason joins a fixed prefix, the text for the code and the caller's reason: code 1
        // with reason "x" gives "错误:用户已取消_x", while an unmapped code such as 6 gives "错误:未知错误_x".
        jsonObject.addProperty("errorReason", "错误:"+getErrorMsg(errorCode)+"_"+errorReason);

        Log.i("asd", "reportError: "+jsonObject.toString());

        String vs = AESUtil.encrypt(jsonObject.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject httpEntity = new JsonObject();
        httpEntity.addProperty("vs", vs);


        // Both outcomes are only logged; the report is not retried.
        ApiHelper.customHttp(reportError, jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                Log.e("asd", "success: " + result.result);
            }

            @Override
            public void onError(String msg, String code) {
                Log.e("asd", "onError: " + msg + ":" + code);
            }
        });
    }



    /**
     *  客户端SP本地和服务器错误上报
     */
    public void clientErrorUpload(String errorType, String errorDesc) {
        // Captured once as final so the success callback writes the same key that was checked,
        // even if the time changes before the reply arrives.
        final String nowTime = TimeUtils.getNowTimeTime();

        // The key is the time string followed by errorType; a missing key reads as true, so the
        // first report for a given pair goes out.
        boolean isUp = SPUtils.getInstance().getBoolean(nowTime+errorType, true);//已经上报过了，本次不会再上报
        if (!isUp){
            return;
        }

        // errorType only forms the dedupe key; the body carries errorDesc as content.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("content", errorDesc);

        String vs = AESUtil.encrypt(jsonObject.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject httpEntity = new JsonObject();
        httpEntity.addProperty("vs", vs);


        ApiHelper.customHttp(clientErrorUpload, jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {

                // The pair is marked as sent only after the server accepts it.
                SPUtils.getInstance().put(nowTime+errorType,false);
            }

            // A failure records nothing, so a later call with the same key tries again.
            @Override
            public void onError(String msg, String code) {

            }
        });
    }


    /**
     * Maps a numeric error code to a Chinese description for reportError; codes not listed, such
     * as 0 or 6, fall through to the default text.
     */
    private String getErrorMsg(int err) {
        String message;
        switch (err) {
            case -1:
                message = "服务已连接";
                break;
            case -2:
                message = "功能不支持";
                break;
            case -3:
                message = "服务超时";
                break;
            case 1:
                message = "用户已取消";
                break;
            case 2:
                message = "暂停服务";
                break;
            case 3:
                message = "账单不可用";
                break;
            case 4:
                message = "项目不可用";
                break;
            case 5:
                message = "开发人员错误";
                break;
            case 7:
                message = "已拥有该项目";
                break;
            case 8:
                message = "ITEM_NOT_OWNED";
                break;
            default:
                message = "未知错误";
                break;
        }
        return message;
    }


}
