/*
 * Handles Retrofit results the same way as XCallback, except on code 9991. There it clears the
 * account, reports the error, and then calls ApiConfig.onReLogin directly rather than posting an
 * EventBus event.
 */
package com.elnorio.baseinfo.request;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.utils.ErrorMsgUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class XCallbackLogin implements Callback<XResult> {

    // 客户端发出请求时产生异常调用的方法
    @Override
    public void onFailure(Call<XResult> call, Throwable t) {

        // Every transport failure is reported as "-1".
        onLoadError(ApiConfig.getInstance().context.getString(R.string.server_error_2), "-1");
    }

    @Override
    public void onResponse(Call<XResult> call, Response<XResult> response) {
        String error_status_mes = ApiConfig.getInstance().context.getString(R.string.server_error_1);
        // 请求处理,输出结果
        int code = response.code();
        if (code == 200) {
            XResult result = response.body();

            if (result != null) {
                if (result.isSuccess()) {
                    onLoadSuccess(call, result);
                } else if (result.errorCode != null && result.errorCode.contains("9990")) {//请求密匙被重置了
                    // Any code that contains "9990" goes to onResetAccount, and this check comes
                    // before the 9991 check.
                    onResetAccount();
                } else if (result.errorCode != null && result.errorCode.contains("9991")) {//token失效 重新请求登录
                    ApiConfig.getInstance().cleanAccount();
                    // The subclass sees the error before onReLogin runs, so its handler runs while
                    // the account is already cleared but before re-login starts.
                    onLoadError(ErrorMsgUtils.getErrorMsg(result) + "", "9991");
                    ApiConfig.getInstance().onReLogin();
                } else {
                    onLoadError(ErrorMsgUtils.getErrorMsg(result) + "", result.errorCode);
                }
            } else {
                // A 200 response with a null body becomes "-3", and any other HTTP status is
                // passed on as its number in text form.
                onLoadError(error_status_mes, "-3");
            }

        } else {
            onLoadError(error_status_mes, code + "");
        }

    }


    public abstract void onLoadSuccess(Call<XResult> call, XResult result);

    public abstract void onLoadError(String msg, String errorCode);

    public abstract void onResetAccount();
}
