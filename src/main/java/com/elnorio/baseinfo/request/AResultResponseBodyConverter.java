/*
 * Retrofit converter that turns every response body into an XResult by reading known fields from a
 * JSON object. Missing fields fall back to org.json defaults, and unparseable bodies produce an
 * all-default result instead of an error.
 */
package com.elnorio.baseinfo.request;

import com.elnorio.baseinfo.bean.XResult;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Description: 自定义处理返回结果类
 */
public class AResultResponseBodyConverter implements Converter<ResponseBody, XResult> {

    @Override
    public XResult convert(ResponseBody responseBody) throws IOException {
        XResult result;
        try {

            String json = responseBody.string();
            // The empty object is the fallback. If parsing fails, every optString below gives ""
            // and every optBoolean gives false, so a body of "not json" yields success=false and
            // errorCode="".
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Fields are copied one by one; any key not listed here is dropped.
            result = new XResult();
            result.errorCode = jsonObject.optString("errorCode");
            result.errorMsg = jsonObject.optString("errorMsg");
            result.errorMsgEn = jsonObject.optString("errorMsgEn");
            result.errorMsgDe = jsonObject.optString("errorMsgDe");
            result.errorMsgFr = jsonObject.optString("errorMsgFr");
            result.errorMsgEs = jsonObject.optString("errorMsgEs");
            result.errorMsgHk = jsonObject.optString("errorMsgHk");
            result.errorMsgJa = jsonObject.optString("errorMsgJa");
            result.errorMsgPt = jsonObject.optString("errorMsgPt");
            result.errorMsgTw = jsonObject.optString("errorMsgTw");
            result.errorMsgKo = jsonObject.optString("errorMsgKo");
            result.errorStack = jsonObject.optString("errorStack");
            result.returnCode = jsonObject.optString("returnCode");
            result.success = jsonObject.optBoolean("success");
            result.timeOut = jsonObject.optBoolean("timeOut");
            // The result is read as a string, so a nested object or number comes back as its text
            // form for the caller to parse.
            result.result = jsonObject.optString("result");
        } finally {
            // The body is closed in finally, so the connection is released even when string()
            // throws an IOException.
            responseBody.close();
        }
        return result;
    }

}
