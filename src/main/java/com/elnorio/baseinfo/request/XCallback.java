/*
 * Turns Retrofit results into three outcomes for subclasses: success, error with a message and
 * code string, or account reset. A 9991 result also signs the user out and posts a re-login event
 * on EventBus.
 */
package com.elnorio.baseinfo.request;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.utils.ErrorMsgUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class XCallback implements Callback<XResult> {

    // 客户端发出请求时产生异常调用的方法
    @Override
    public void onFailure(Call<XResult> call, Throwable t) {

        // Any transport failure reaches the subclass with code "-1", whatever the Throwable was.
        onLoadError(ApiConfig.getInstance().context.getString(R.string.server_error_2), "-1");
    }

    @Override
    public void onResponse(Call<XResult> call, Response<XResult> response) {
        // The fallback message is looked up on every response, including successful ones.
        String error_status_mes = ApiConfig.getInstance().context.getString(R.string.server_error_1);
        // 请求处理,输出结果
        int code = response.code();
        if (code == 200) {
            XResult result = response.body();

            if (result != null) {
                if (result.isSuccess()) {
                    onLoadSuccess(call, result);
                } else if (result.errorCode != null && result.errorCode.contains("9990")) {//请求密匙被重置了
                    // Matching uses contains, so any code with "9990" inside it, such as "19990",
                    // lands here. The 9990 check runs before the 9991 check, so a code holding
                    // both goes to reset.
                    onResetAccount();
                } else if (result.errorCode != null && result.errorCode.contains("9991")) {//token失效 重新请求登录
                    ApiConfig.getInstance().cleanAccount();
                    // The account is cleared before the event is posted, and then the subclass
                    // still gets onLoadError with "9991".
                    EventBus.getDefault().post(new EventBean.ReLoginBean());
                    onLoadError(ErrorMsgUtils.getErrorMsg(result) + "", "9991");
                } else {
                    // Adding "" turns a null message into the text "null" instead of passing null.
                    onLoadError(ErrorMsgUtils.getErrorMsg(result) + "", result.errorCode);
                }
            } else {
                // A 200 response with no parsable body is reported as "-3".
                onLoadError(error_status_mes, "-3");
            }

        } else {
            // Any other status, for example 404, becomes onLoadError(message, "404").
            onLoadError(error_status_mes, code + "");
        }

    }


    public abstract void onLoadSuccess(Call<XResult> call, XResult result);

    public abstract void onLoadError(String msg, String errorCode);

    public abstract void onResetAccount();
}
