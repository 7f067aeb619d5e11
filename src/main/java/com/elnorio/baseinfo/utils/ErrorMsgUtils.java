/*
 * Chooses one error text from an XResult for the client's configured language. Only ApiConfig's
 * bnConfigBean.language is read, and the result's localized fields are tried in a fixed order. The
 * result passed in must not be null, since its fields are read directly.
 */
package com.elnorio.baseinfo.utils;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;

/**
 * Picks the server message in the configured language, falling back to the English and then the
 * default message when that one is empty.
 */
public class ErrorMsgUtils {

    public static String getErrorMsg(XResult result) {
        // With no config bean or no language set, the plain errorMsg is taken first, and the two
        // fallbacks below then matter only if it is empty.
        String language = ApiConfig.getInstance().bnConfigBean == null ? null
                : ApiConfig.getInstance().bnConfigBean.language;
        String msg;
        if (language == null) {
            msg = result.errorMsg;
        } else {
            switch (language) {
                case "en":
                    msg = result.errorMsgEn;
                    break;
                case "hk":
                    msg = result.errorMsgHk;
                    break;
                case "tw":
                    msg = result.errorMsgTw;
                    break;
                case "fr":
                    msg = result.errorMsgFr;
                    break;
                case "ja":
                    msg = result.errorMsgJa;
                    break;
                case "pt":
                    msg = result.errorMsgPt;
                    break;
                case "es":
                    msg = result.errorMsgEs;
                    break;
                case "de":
                    msg = result.errorMsgDe;
                    break;
                case "ko":
                    msg = result.errorMsgKo;
                    break;
                // Codes with no field of their own, "zh" among them, use errorMsg.
                default:
                    msg = result.errorMsg;
                    break;
            }
        }
        // Example: with language "fr" and errorMsgFr empty, errorMsgEn is used; if that is empty
        // too, errorMsg is returned as it is, even when it is null or "".
        if (TextUtils.isEmpty(msg)) {
            msg = result.errorMsgEn;
        }
        if (TextUtils.isEmpty(msg)) {
            msg = result.errorMsg;
        }
        return msg;
    }
}
