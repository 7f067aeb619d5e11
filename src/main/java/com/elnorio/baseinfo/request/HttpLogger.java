/*
 * Receives each log line from OkHttp's HttpLoggingInterceptor. It pretty-prints lines that look
 * like a whole JSON object or array and writes them to Logcat only while ApiConfig reports debug
 * mode.
 */
package com.elnorio.baseinfo.request;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.utils.JsonUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    /**
     * Emptied at the start of each POST, GET, PUT or DELETE request line; log does not add
     * anything to it.
     */
    public StringBuilder mMessage = new StringBuilder();

    public HttpLogger() {
    }

    @Override
    public void log(String message) {
        try {
            // 请求或者响应开始
            if (message.startsWith("--> POST") || message.startsWith("--> GET") || message.startsWith("--> PUT") || message.startsWith("--> DELETE")) {
                mMessage.setLength(0);
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {
                // Only a line that both starts and ends with matching brackets gets formatted, so
                // a JSON body split across several lines passes through unchanged.
                message = JsonUtil.formatJson(message);
            }

            // 调试模式下打印日志
            if (ApiConfig.getInstance().isDebug()) {
                // The debug switch here comes from ApiConfig, not from isDebug(Context) below.
                Log.i("HttpLogger", message.concat("\n"));
            }

        } catch (Exception ignored) {
        }
    }


    public boolean isDebug(Context context) {
        // This is true only when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
