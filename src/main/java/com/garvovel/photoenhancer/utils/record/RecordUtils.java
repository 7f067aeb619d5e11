/*
 * Gates a paid feature and records its use on the server. isCanUse decides on the caller's thread
 * whether an action may go ahead, and shows a login dialog or opens a purchase screen when it may
 * not. ConsumeInit posts a consume request and passes the server's result string to a
 * ConsumeInterfaces callback. ConsumeNotify posts a SUCCESS or FAILURE status for a consumeId.
 * Both requests read the account id and language from the ApiConfig singleton, so that state must
 * be loaded before they are sent.
 */
package com.garvovel.photoenhancer.utils.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.google.gson.JsonObject;
import com.garvovel.photoenhancer.ui.activity.LoginThirdActivity;
import com.garvovel.photoenhancer.ui.activity.VipActivity;
import com.garvovel.photoenhancer.ui.activity.VipIntegralActivity;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.view.dialog.InsufficientFrequencyDialog;
import com.garvovel.photoenhancer.view.dialog.LoginTipsDialog;

public class RecordUtils {

    /**
     * Checks run in a fixed order: login first, then the per-tip flag, then the remaining times,
     * and the first check that decides returns. A false result means a dialog or screen has
     * already been shown, so callers only need to stop.
     */
    public static boolean isCanUse(Context context, String tip){
        if(!ApiConfig.getInstance().isLogin()){
            LoginTipsDialog dialogLogin = new LoginTipsDialog(context, new LoginTipsDialog.ContinueInterface() {
                @Override
                public void tvContinue() {
                    Intent intent = new Intent(context, LoginThirdActivity.class);
                    context.startActivity(intent);
                }
            });
            dialogLogin.show();
            return false;
        }
        // A tip with nothing stored reads as true and skips the times check; only a stored false
        // falls through to it.
        if(SPUtils.getInstance().getBoolean(tip,true)){
            return true;
        }
        // Zero or negative times block use. A VIP gets a dialog whose continue button opens
        // VipIntegralActivity; anyone else goes straight to VipActivity.
        if(ApiConfig.getInstance().accountInfo.times<=0){
            if(ApiConfig.getInstance().isVip()){
                InsufficientFrequencyDialog insufficientFrequencyDialog = new InsufficientFrequencyDialog(context, new InsufficientFrequencyDialog.ContinueInterface() {
                    @Override
                    public void tvContinue() {
                        Intent intent = new Intent(context, VipIntegralActivity.class);
                        context.startActivity(intent);
                    }
                });
                insufficientFrequencyDialog.show();
            }else{
                Intent intent = new Intent(context, VipActivity.class);
                context.startActivity(intent);
            }
            return false;
        }
        return true;
    }

    /**
     * A successful reply's result string goes to init and a request error goes to error. content
     * is sent both as content and as method, and times is fixed at one.
     */
    public static void ConsumeInit(String content, ConsumeInterfaces consumeInterfaces){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("consumeType","TIMES");
        jsonObject.addProperty("groupType","TYPE_TWO");
        jsonObject.addProperty("content",content);
        jsonObject.addProperty("times","1");
        jsonObject.addProperty("method",content);
        jsonObject.addProperty("language",ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("timestamp",System.currentTimeMillis()+"");
        jsonObject.addProperty("accountId",ApiConfig.getInstance().accountInfo.accountId);
        ApiHelper.customHttp("/app/consume/init", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                consumeInterfaces.init(result.result);
            }

            @Override
            public void onError(String msg, String code) {
                consumeInterfaces.error();
            }
        });
    }

    public static void ConsumeNotify(String consumeId,boolean isOk){
        // A null or empty id sends nothing.
        if(TextUtils.isEmpty(consumeId)){
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("consumeType","TIMES");
        jsonObject.addProperty("groupType","TYPE_TWO");
        jsonObject.addProperty("times","1");
        jsonObject.addProperty("consumeId",consumeId);
        // isOk picks the status: true sends SUCCESS, false sends FAILURE.
        jsonObject.addProperty("status",isOk?"SUCCESS":"FAILURE");
        jsonObject.addProperty("accountId",ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language",ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("timestamp",System.currentTimeMillis()+"");
        // The reply is not acted on in either case, so the caller learns nothing of whether the
        // notice arrived.
        ApiHelper.customHttp("/app/consume/notify", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {

            }

            @Override
            public void onError(String msg, String code) {

            }
        });
    }

    public interface ConsumeInterfaces{
        void init(String consumeId);
        void error();
    }
}
