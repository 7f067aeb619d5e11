/*
 * Sends the app's account, payment, feedback, consumption and media requests through AuthApi and
 * reports each outcome to a RequestCallback. Most JSON methods build a plaintext JsonObject from
 * the language, a millisecond timestamp and usually the account id held in ApiConfig. They encrypt
 * its text with AESUtil under bodyKey, wrap the cipher text as the single field vs, and post it
 * with the headers from getHeaderMap, whose va value is baseParams encrypted under headerKey.
 * Successful logins write the token and account id into ApiConfig.accountInfo and BnSPUtils, post
 * an EventBus event and chain into getUserInfo. When XCallback calls onResetAccount, most methods
 * run resetAccount to get a new account id and then call themselves again with the same arguments.
 */
package com.elnorio.baseinfo.request;

import android.os.Build;
import android.util.Log;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.LoginBean;
import com.elnorio.baseinfo.bean.UserInfoBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.utils.AESUtil;
import com.elnorio.baseinfo.utils.BnSPUtils;
import com.elnorio.baseinfo.utils.TextUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * A holder of static request methods that keeps no fields of its own. Everything it reads or
 * writes lives in ApiConfig.getInstance() and in BnSPUtils: bnConfigBean supplies the keys and app
 * identity, and accountInfo supplies the token, account id and profile. bnConfigBean and
 * accountInfo are dereferenced without null checks, so both must be set before any method here is
 * called.
 */
public class ApiHelper {

    /**
     * Collects the device and app identity into a new JsonObject on each call. It holds the fixed
     * device type ANDROID, Build.MODEL and Build.BRAND from the platform, and version, uuid,
     * channel and appName from bnConfigBean. getHeaderMap, aLI_MergeImageFace and
     * ali_GenerateHumanAnimeStyle encrypt its JSON text under a header key to form va.
     */
    public static JsonObject baseParams() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceType", "ANDROID");
        // The bnConfigBean values are read again on every call, so a change to the configuration
        // shows up in the next request without any cache to clear.
        jsonObject.addProperty("version", ApiConfig.getInstance().bnConfigBean.versionName);
        jsonObject.addProperty("deviceModel", android.os.Build.MODEL);
        jsonObject.addProperty("uuid", ApiConfig.getInstance().bnConfigBean.uuid);
        jsonObject.addProperty("brand", Build.BRAND);
        jsonObject.addProperty("channel", ApiConfig.getInstance().bnConfigBean.channel);
        jsonObject.addProperty("appName", ApiConfig.getInstance().bnConfigBean.appName);
        return jsonObject;
    }

    /**
     * Builds the header set that almost every JSON request here carries. va is the encrypted
     * baseParams JSON, n and overSeaFlag come from bnConfigBean, sea is always YES, and timeZone
     * is the device's default zone ID. A fresh HashMap and a freshly encrypted va are produced on
     * each call, so callers may change the map without affecting later requests.
     */
    public static Map<String, String> getHeaderMap() {
        JsonObject base = baseParams();
        // The cipher key is bnConfigBean.headerKey. The overload below is the same except that the
        // key comes from its argument.
        String va = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.headerKey);
        Map<String, String> map = new HashMap<>();
        map.put("n", ApiConfig.getInstance().bnConfigBean.appName);
        map.put("overSeaFlag", ApiConfig.getInstance().bnConfigBean.overSeaFlag);
        map.put("va", va);
        map.put("sea", "YES");
        // getID yields a zone name such as Europe/London or UTC. The empty-string prefix only
        // forces a String result and adds no characters.
        map.put("timeZone", "" + TimeZone.getDefault().getID());
        return map;
    }

    /**
     * Gives the same headers as getHeaderMap(), but va is encrypted under the given headerKey. n
     * and overSeaFlag still come from bnConfigBean, so only the cipher key changes.
     * customHttpNoEncryption, the five-argument customHttp and customFileHttp pass their own
     * headerKey through here.
     */
    public static Map<String, String> getHeaderMap(String headerKey) {
        JsonObject base = baseParams();
        String va = AESUtil.encrypt(base.toString(), headerKey);
        Map<String, String> map = new HashMap<>();
        map.put("n", ApiConfig.getInstance().bnConfigBean.appName);
        map.put("overSeaFlag", ApiConfig.getInstance().bnConfigBean.overSeaFlag);
        map.put("va", va);
        map.put("sea", "YES");
        map.put("timeZone", "" + TimeZone.getDefault().getID());
        return map;
    }

    /**
     * Asks the server for a new account id based on the stored token, then updates local state.
     * Without a token it reports the user_infomation string with code -4 and sends nothing, so a
     * retry chain that reaches here while logged out stops at once. On success the new id is saved
     * and announced, getUserInfo(null) is started without waiting for it, and the caller's success
     * receives null rather than the server result.
     */
    public static void resetAccount(final RequestCallback requestCallback) {
        // Only the in-memory accountInfo.token is checked. The TOKEN entry that the login methods
        // save in BnSPUtils is not read here.
        if (TextUtils.isEmpty(ApiConfig.getInstance().accountInfo.token)) {
            if (requestCallback != null)
                requestCallback.onError(ApiConfig.getInstance().context.getString(R.string.user_infomation), "-4");
            return;
        }
        // The plaintext holds language, the token and a millisecond timestamp. The timestamp
        // changes between calls, so repeated requests normally carry different cipher text even
        // though the other fields are the same.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("token", ApiConfig.getInstance().accountInfo.token);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        // bodyKey encrypts request bodies and headerKey encrypts the va header. They are separate
        // fields of bnConfigBean, and each must be set for this request to go out.
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        // isNewLoginCallback decides whether the handler is an XCallbackLogin or a plain
        // XCallback. Both branches send the same body and headers to getNewAccountid and run
        // identical success and error code, so only the callback class differs.
        if (ApiConfig.getInstance().bnConfigBean.isNewLoginCallback) {
            XCallbackLogin xCallbackLogin = new XCallbackLogin() {
                // t.result is taken as the new account id. It is written to BnSPUtils under
                // ACCOUNT_ID and into accountInfo before RefreshAccountIdBean is posted, so a
                // subscriber reacting to the event finds the new id in either place.
                @Override
                public void onLoadSuccess(Call<XResult> call, XResult t) {
                    BnSPUtils.getInstance().put("ACCOUNT_ID", t.result);
                    ApiConfig.getInstance().accountInfo.accountId = t.result;
                    EventBus.getDefault().post(new EventBean.RefreshAccountIdBean());
                    // getUserInfo gets a null callback, so its outcome is only logged on error and
                    // never awaited. requestCallback.success therefore runs while the profile
                    // request may still be in flight.
                    ApiHelper.getUserInfo(null);
                    if (requestCallback != null)
                        requestCallback.success(null);
                }

                @Override
                public void onLoadError(String errorMessage, String errorCode) {
                    if (requestCallback != null) {
                        requestCallback.onError(errorMessage, errorCode);
                    }
                }

                // This is empty, so a reset signal for the reset request itself stops here instead
                // of calling resetAccount again. The caller then receives neither success nor
                // onError.
                @Override
                public void onResetAccount() {
                }
            };
            AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
            // body.toString() gives the JSON text with the single field vs, and the charset in the
            // MediaType makes OkHttp encode it as UTF-8. enqueue runs the call asynchronously, so
            // resetAccount returns before any callback fires.
            authApi.getNewAccountid(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallbackLogin);
        } else {
            // These are the same handlers as in the XCallbackLogin branch, bound to the plain
            // XCallback type that the other requests use.
            XCallback xCallback = new XCallback() {
                @Override
                public void onLoadSuccess(Call<XResult> call, XResult t) {
                    BnSPUtils.getInstance().put("ACCOUNT_ID", t.result);
                    ApiConfig.getInstance().accountInfo.accountId = t.result;
                    EventBus.getDefault().post(new EventBean.RefreshAccountIdBean());
                    ApiHelper.getUserInfo(null);
                    if (requestCallback != null)
                        requestCallback.success(null);
                }

                @Override
                public void onLoadError(String errorMessage, String errorCode) {
                    if (requestCallback != null) {
                        requestCallback.onError(errorMessage, errorCode);
                    }
                }

                @Override
                public void onResetAccount() {
                }
            };
            AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
            authApi.getNewAccountid(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
        }
    }

    /**
     * Works like resetAccount but always uses XCallbackLogin, whatever isNewLoginCallback says.
     * The token check with code -4, the request body, the endpoint and the success handling all
     * match resetAccount.
     */
    public static void resetAccountLoginCallback(final RequestCallback requestCallback) {
        if (TextUtils.isEmpty(ApiConfig.getInstance().accountInfo.token)) {
            if (requestCallback != null)
                requestCallback.onError(ApiConfig.getInstance().context.getString(R.string.user_infomation), "-4");
            return;
        }
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("token", ApiConfig.getInstance().accountInfo.token);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        // Success again stores ACCOUNT_ID before posting RefreshAccountIdBean and starts
        // getUserInfo(null) before calling success(null), in the same order as resetAccount.
        XCallbackLogin xCallbackLogin = new XCallbackLogin() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                BnSPUtils.getInstance().put("ACCOUNT_ID", t.result);
                ApiConfig.getInstance().accountInfo.accountId = t.result;
                EventBus.getDefault().post(new EventBean.RefreshAccountIdBean());
                ApiHelper.getUserInfo(null);
                if (requestCallback != null)
                    requestCallback.success(null);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.getNewAccountid(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallbackLogin);

    }

    /**
     * 获取app基础信息
     *
     * @param requestCallback
     */
    public static void getAppBase(final RequestCallback requestCallback) {
        // Needs no login: only language and a timestamp are encrypted, with no account id or
        // token. The onResetAccount handler below is empty, so a reset signal on this request
        // reaches neither callback method.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        // The raw XResult goes to the caller unchanged, and no local state is touched. Parsing the
        // base information is left to the caller.
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.getCommonBase(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Sends the current account id to the outLogin endpoint and passes the server's XResult
     * through. The callbacks leave accountInfo and the BnSPUtils entries as they are, so the token
     * and account id stay set after a successful call. On a reset signal, resetAccount runs first
     * and outLogin is called again.
     */
    public static void outLogin(final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        // accountId is read when the request is built. This is why the retry below calls outLogin
        // again instead of resending this body, so that it picks up the id that resetAccount just
        // stored.
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            // By the time resetAccount calls success, it has already written the new id into
            // accountInfo, so the recursive outLogin builds its body with that id. A failed reset
            // goes to the caller's onError and ends the chain. Each further reset signal starts
            // one more round.
            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        outLogin(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.outLogin(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 登录
     *
     * @param userName
     * @param password
     */
    public static void accountLogin(final String userName, final String password, final RequestCallback requestCallback) {
        // Password login: userName and password sit inside the encrypted plaintext with language
        // and timestamp, so they travel only inside vs. The caller's callback is not called when
        // the login itself succeeds. It is handed to getUserInfo, so success arrives with the
        // user-info XResult, and a profile failure arrives as onError even though the login
        // worked.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("userName", userName);
        base.addProperty("password", password);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            // The order matters. The token and accountId are set in ApiConfig before getUserInfo
            // runs, because getUserInfo reads accountId while building its body. Both are also
            // saved under ACCOUNT_ID and TOKEN, and LoginSuccessBean is posted before the profile
            // request starts.
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                LoginBean loginBean = t.convertObj(LoginBean.class);
                ApiConfig.getInstance().accountInfo.token = loginBean.getToken();
                ApiConfig.getInstance().accountInfo.accountId = loginBean.getAccountId();
                BnSPUtils.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                BnSPUtils.getInstance().put("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                getUserInfo(requestCallback);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            // This is empty, so a reset signal during login ends the request without calling
            // resetAccount and without notifying the caller.
            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.accountLogin(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 登录
     *
     * @param code
     * @param phoneNumber
     */
    public static void login(String code, String phoneNumber, final RequestCallback requestCallback) {
        // Phone login with a verification code. The "" prefix turns a null code or phoneNumber
        // into the text null rather than omitting the field, so a null phoneNumber is sent as
        // mobile "null".
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("verifyCode", "" + code);
        base.addProperty("mobile", "" + phoneNumber);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            // convertObj maps the result to LoginBean. The token and account id it yields replace
            // any values from an earlier session, both in ApiConfig.accountInfo and in BnSPUtils,
            // before getUserInfo takes over the caller's callback.
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                LoginBean loginBean = t.convertObj(LoginBean.class);
                ApiConfig.getInstance().accountInfo.token = loginBean.getToken();
                ApiConfig.getInstance().accountInfo.accountId = loginBean.getAccountId();
                BnSPUtils.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                BnSPUtils.getInstance().put("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                getUserInfo(requestCallback);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.login(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Exchanges googleUserToken for an app session. Only the token, language and timestamp are
     * sent, with no account id. Unlike login, the token is added without the "" prefix, so a null
     * value goes through Gson as given. Success stores the session and chains into getUserInfo in
     * the same way as the other login methods.
     */
    public static void googlelogin(String googleUserToken, final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("googleUserToken", googleUserToken);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                LoginBean loginBean = t.convertObj(LoginBean.class);
                ApiConfig.getInstance().accountInfo.token = loginBean.getToken();
                ApiConfig.getInstance().accountInfo.accountId = loginBean.getAccountId();
                BnSPUtils.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                BnSPUtils.getInstance().put("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                getUserInfo(requestCallback);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.googlelogin(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Follows the flow of googlelogin with two identity fields, facebookUserId and
     * facebookUserToken, both inside the encrypted plaintext. The caller gets success only after
     * getUserInfo completes, and gets onError from either the login request or the profile
     * request.
     */
    public static void facebooklogin(String facebookUserId, String facebookUserToken, final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("facebookUserId", facebookUserId);
        base.addProperty("facebookUserToken", facebookUserToken);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                LoginBean loginBean = t.convertObj(LoginBean.class);
                ApiConfig.getInstance().accountInfo.token = loginBean.getToken();
                ApiConfig.getInstance().accountInfo.accountId = loginBean.getAccountId();
                BnSPUtils.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                BnSPUtils.getInstance().put("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                getUserInfo(requestCallback);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.facebooklogin(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Asks the server to unlink the external identity from the current accountId and forwards the
     * XResult. accountInfo.facebookUserEmail is only written by getUserInfo, so it keeps its old
     * value until getUserInfo runs again.
     */
    public static void unbindFacebook(final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
                // The reset-then-retry path: once resetAccount has stored a new id, unbindFacebook
                // runs again and rebuilds its body with that id and a new timestamp. If the reset
                // fails, its error goes to the caller.
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        unbindFacebook(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.unBindfacebook(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Works like unbindFacebook but targets unBindGoogle. accountInfo.googleUserEmail likewise
     * changes only when getUserInfo next runs.
     */
    public static void unbindGoogle(final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        unbindGoogle(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.unBindGoogle(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Logs in from an existing token instead of credentials; the "" prefix turns a null token into
     * the text null. The token and accountId in the response replace the stored ones, and the
     * callback is then chained into getUserInfo. A reset signal is dropped, because onResetAccount
     * is empty.
     */
    public static void quicklogin(String token, final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        base.addProperty("token", "" + token);
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                LoginBean loginBean = t.convertObj(LoginBean.class);
                ApiConfig.getInstance().accountInfo.token = loginBean.getToken();
                ApiConfig.getInstance().accountInfo.accountId = loginBean.getAccountId();
                BnSPUtils.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                BnSPUtils.getInstance().put("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                getUserInfo(requestCallback);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.quickLogin(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }


    /**
     * 发送验证码
     *
     * @param phoneNumber
     */
    public static void sendSmsCode(String phoneNumber, final RequestCallback requestCallback) {
        // Requests a verification code for the mobile number. No account id or token is sent, the
        // raw XResult is returned, and a reset signal is dropped by the empty onResetAccount.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("mobile", "" + phoneNumber);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.sendSmsCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(final RequestCallback requestCallback) {
        // Loads the profile for accountInfo.accountId and copies it into the shared AccountInfo
        // object. The login methods and resetAccount call this right after changing the id. The
        // copied fields go through saveInfo and RefreshUserInfoBean before the caller's success,
        // so event subscribers and the caller both see the new values.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            // Each listed accountInfo field is overwritten with whatever the UserInfoBean getter
            // returns. Fields are not merged, so values from an earlier account do not survive a
            // refresh.
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                UserInfoBean userInfoBean = t.convertObj(UserInfoBean.class);
                AccountInfo accountInfo = ApiConfig.getInstance().accountInfo;
                accountInfo.dataid = userInfoBean.getDataId();
                accountInfo.mAvatar = userInfoBean.getHeadImg();
                accountInfo.mMobile = userInfoBean.getMobile();
                accountInfo.mNickName = userInfoBean.getNickname();
                accountInfo.mVipExpireTime = userInfoBean.getVipExpireTime();
                accountInfo.times = userInfoBean.getTimes();
                accountInfo.email = userInfoBean.getEmail();
                accountInfo.remainTimeSeconds = userInfoBean.getRemainTimeSeconds();
                accountInfo.wordage = userInfoBean.getWordage();
                accountInfo.vipExpireDays = userInfoBean.getVipExpireDays();
                accountInfo.wechatNickname = userInfoBean.getWechatNickname();
                accountInfo.facebookUserEmail = userInfoBean.getFacebookUserEmail();
                accountInfo.googleUserEmail = userInfoBean.getGoogleUserEmail();
                accountInfo.realnameStatus = userInfoBean.getRealnameStatus();
                accountInfo.freeFlag = userInfoBean.getFreeFlag();
                // vipType and autoPay are reset to NORMAL and NO before the loop. An account with
                // no TYPE_ONE group therefore ends with these defaults instead of values left over
                // from an earlier refresh.
                accountInfo.vipType = "NORMAL";
                accountInfo.autoPay = "NO";
                ArrayList<UserInfoBean.VipGroupInfos> vipGroupInfos = userInfoBean.getVipGroupInfos();
                // Only TYPE_ONE groups are considered, and a later match overwrites an earlier
                // one. For example, take the groups (TYPE_ONE, vipType VIP_MONTH, autoPay YES) and
                // then (TYPE_ONE, vipType null, autoPay NO). The result is vipType VIP_MONTH,
                // because null + "" is "null" and has no VIP in it, and autoPay NO, because
                // autoPay is copied on every match.
                for (int k = 0; k < vipGroupInfos.size(); k++) {
                    UserInfoBean.VipGroupInfos vipGroupInfo = vipGroupInfos.get(k);
                    if ("TYPE_ONE".equals(vipGroupInfo.getGroupType())) {
                        String vipType = vipGroupInfo.getVipType() + "";
                        // contains is a substring test, so any type text with VIP inside it
                        // counts. A group whose type lacks VIP still sets autoPay but leaves
                        // vipType as it was.
                        if (vipType.contains("VIP")) {
                            accountInfo.vipType = vipGroupInfo.getVipType();
                        }
                        accountInfo.autoPay = vipGroupInfo.getAutoPay();
                    }
                }
                // saveInfo runs before RefreshUserInfoBean is posted and before the caller's
                // success. Whatever saveInfo records therefore already holds the new profile when
                // either of them reacts.
                accountInfo.saveInfo();
                EventBus.getDefault().post(new EventBean.RefreshUserInfoBean());
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                // The Log.e line under the tag AsdAccount is the only trace of a failure when
                // getUserInfo was started with a null callback, as resetAccount and its variant
                // do.
                Log.e("AsdAccount", "onLoadError: " + errorMessage + ":" + errorCode);
                if (requestCallback != null)
                    requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                // After a successful reset, resetAccount has already started getUserInfo(null).
                // This retry sends a second profile request, and only this one reports to
                // requestCallback.
                ApiHelper.resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        getUserInfo(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.getAccountInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 注销信息
     *
     * @param requestCallback
     */
    public static void getCancleInfo(final RequestCallback requestCallback) {
        // Fetches the account-deletion information for accountInfo.accountId and passes the result
        // through untouched. getCancleInfoOverseas sends the same plaintext and differs only in
        // its AuthApi endpoint.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null)
                    requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                ApiHelper.resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        getCancleInfo(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.getCancleInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Has the same plaintext, callbacks and reset retry as getCancleInfo. Only the AuthApi method
     * differs, so the caller chooses between the two.
     */
    public static void getCancleInfoOverseas(final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null)
                    requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                ApiHelper.resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        getCancleInfoOverseas(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.getCancleInfoOverseas(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 提交注销
     *
     * @param requestCallback
     */
    public static void applyUserCancle(final RequestCallback requestCallback) {
        // Submits deletion of the current account. On success the XResult is only forwarded, and
        // accountInfo and BnSPUtils stay unchanged here.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null)
                    requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                ApiHelper.resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        applyUserCancle(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.applyUserCancle(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 撤回注销申请
     *
     * @param requestCallback
     */
    public static void cancleUserCancle(final RequestCallback requestCallback) {
        // Withdraws a pending deletion for accountInfo.accountId. On a reset signal it resets the
        // account and repeats the withdrawal under the new id.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null)
                    requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                ApiHelper.resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        cancleUserCancle(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.cancleUserCancle(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 提交境外注销
     *
     * @param requestCallback
     */
    public static void overseascancelCommit(final RequestCallback requestCallback) {
        // Overseas counterpart of applyUserCancle, posted to the AuthApi method cancelCommit. The
        // method name and the endpoint name differ, which matters when tracing calls into AuthApi.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null)
                    requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                ApiHelper.resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        overseascancelCommit(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.cancelCommit(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 境外注销撤回
     *
     * @param requestCallback
     */
    public static void overseascancelWithdraw(final RequestCallback requestCallback) {
        // Overseas counterpart of cancleUserCancle, posted to cancelWithdraw with the same
        // account-bound plaintext.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null)
                    requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                ApiHelper.resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        overseascancelWithdraw(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.cancelWithdraw(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 境外注销信息获取
     *
     * @param requestCallback
     */
    public static void overseascancelGetInfo(final RequestCallback requestCallback) {
        // Posts to cancelGetInfo the same plaintext that getCancleInfo and getCancleInfoOverseas
        // send, so the three differ only in the endpoint they reach.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null)
                    requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null)
                    requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                ApiHelper.resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        overseascancelGetInfo(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.cancelGetInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * @param content
     * @param contact         联系方式
     * @param requestCallback
     */
    public static void addFeedbackInfo(final String content, String contact, final RequestCallback requestCallback) {
        // Sends user feedback with type fixed to OTHER and tied to the current accountId. content
        // and contact get the "" prefix, so a null value goes out as the text null.
        JsonObject base = new JsonObject();
        base.addProperty("content", "" + content);
        base.addProperty("contact", "" + contact);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("type", "OTHER");
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        // contact is not declared final, but it is never reassigned, so it is
                        // effectively final and this inner class may capture it.
                        addFeedbackInfo(content, contact, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.addFeedbackInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Requests the product list without an ip field and posts it to the getProductList endpoint.
     * getProductListNew adds the ip and uses a separate endpoint.
     */
    public static void getProductListOld(final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        getProductListOld(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.getProductList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * @param ip
     * @param requestCallback
     */
    public static void getProductListNew(final String ip, final RequestCallback requestCallback) {
        // Matches getProductListOld apart from the caller's ip, which is added without the ""
        // prefix. The retry after a reset reuses the same ip and rebuilds the accountId and
        // timestamp.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        base.addProperty("ip", ip);
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        getProductListNew(ip, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.getProductListNew(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Creates an order for productId under the current account. The XResult goes to the caller
     * untouched. paySubmit and queryOrder take the orderId as an argument, so no order state is
     * kept here.
     */
    public static void createOrder(final String productId, final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("productId", "" + productId);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        createOrder(productId, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.payCreate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Neither orderId nor payChannel is checked here. Both go into the encrypted plaintext as
     * given, next to accountId, language and timestamp.
     */
    public static void paySubmit(final String orderId, final String payChannel, final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("orderId", orderId);
        base.addProperty("payChannel", payChannel);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        paySubmit(orderId, payChannel, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.paySubmitOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Queries orderId for the current account. Each call sends a single request, so any repeated
     * polling is up to the caller, and a reset signal leads to one reset and one repeated query.
     */
    public static void queryOrder(final String orderId, final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("orderId", orderId);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        queryOrder(orderId, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.payQueryOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Lists payment channels using only language and timestamp. Its empty onResetAccount drops a
     * reset signal without calling either callback method.
     */
    public static void getPayChannel(final RequestCallback requestCallback) {
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.payChannel(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Posts the caller's JsonObject as plain JSON to httpStr, with headers whose va is encrypted
     * under the given headerKey; the body itself is not passed through AESUtil. On a reset signal
     * it writes the new accountId into that same object, adding the field if it was missing, and
     * sends it again.
     */
    public static void customHttpNoEncryption(final String httpStr, final JsonObject body, final String headerKey, final RequestCallback requestCallback) {
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        // This changes the caller's JsonObject, so after a retry the caller's
                        // object also holds the new accountId. addProperty replaces an existing
                        // accountId instead of adding a second one.
                        body.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
                        customHttpNoEncryption(httpStr, body, headerKey, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi apiService = ApiManager.getInstance().create(AuthApi.class);
        // httpStr and the body go together to AuthApi.customHttp, which decides how httpStr is
        // combined with the client's base address.
        apiService.customHttp(httpStr, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap(headerKey)).enqueue(xCallback);
    }

    /**
     * Encrypts the caller's JsonObject under the given bodyKey, wraps it as vs and posts it to
     * httpStr with headers keyed by headerKey, so both keys may differ from bnConfigBean. The
     * caller supplies every plaintext field, including any language or timestamp the server needs.
     */
    public static void customHttp(final String httpStr, final JsonObject jsonObject, final String headerKey, final String bodyKey, final RequestCallback requestCallback) {
        String vs = AESUtil.encrypt(jsonObject.toString(), bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        // Only accountId is updated before the retry. Any timestamp the caller put
                        // in jsonObject is sent again as it was, and the recursive call encrypts
                        // the modified object afresh.
                        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
                        customHttp(httpStr, jsonObject, headerKey, bodyKey, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi apiService = ApiManager.getInstance().create(AuthApi.class);
        apiService.customHttp(httpStr, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap(headerKey)).enqueue(xCallback);
    }

    /**
     * Works like the five-argument customHttp, but uses bnConfigBean.bodyKey for the body and the
     * default getHeaderMap(). Its retry also writes accountId into the caller's jsonObject.
     */
    public static void customHttp(final String httpStr, final JsonObject jsonObject, final RequestCallback requestCallback) {
        String vs = AESUtil.encrypt(jsonObject.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
                        customHttp(httpStr, jsonObject, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi apiService = ApiManager.getInstance().create(AuthApi.class);
        apiService.customHttp(httpStr, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Uploads uploadFile as a multipart part named fileKey, together with the string fields in
     * map, to httpStr, with headers built from the given headerKey. This is the only method that
     * takes its AuthApi from ApiManager2.getInstance(readTime, writeTime, connTime), so callers
     * set those three values per upload. Every other method here uses ApiManager.getInstance().
     */
    public static void customFileHttp(final String httpStr, String fileKey, final File uploadFile, final HashMap<String, String> map, String headerKey, final int readTime, final int writeTime, final int connTime, final RequestCallback requestCallback) {
        // The body is backed by the file, and OkHttp reads the file's bytes when the request is
        // written. The file must therefore still exist when the call runs, and again if a reset
        // retry sends it once more.
        RequestBody requestFile = RequestBody.create(uploadFile, MediaType.parse("multipart/form-data"));
        MultipartBody.Part body = MultipartBody.Part.createFormData(fileKey, uploadFile.getName(), requestFile);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        // accountId is replaced only when map already holds a non-null accountId.
                        // A map without that key is sent again unchanged, unlike the JSON custom
                        // methods, which always write the field.
                        if (map.get("accountId") != null)
                            map.put("accountId", ApiConfig.getInstance().accountInfo.accountId);
                        customFileHttp(httpStr, fileKey, uploadFile, map, headerKey, readTime, writeTime, connTime, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi apiService = ApiManager2.getInstance(readTime, writeTime, connTime).create(AuthApi.class);
        // The entries in map go out as separate form fields beside the file part. Only the headers
        // carry the encrypted baseParams.
        apiService.customFileHttp(httpStr, body, map, getHeaderMap(headerKey)).enqueue(xCallback);
    }


    /**
     * 图片转excel
     *
     * @param basePic         图片base64
     * @param requestCallback
     */
    public static void imgToExcel(final String basePic, final RequestCallback requestCallback) {
        // Sends a base64 image inside the encrypted plaintext, together with accountId, language,
        // timestamp and pdfFlag. The whole image text is encrypted along with the other fields,
        // and a null basePic becomes the text null through the "" prefix.
        JsonObject base = new JsonObject();
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        base.addProperty("imageBase64", "" + basePic);//图片base64编码
        // pdfFlag is added as the JSON boolean false, not as text, unlike the counts and flags
        // elsewhere in this file, which are sent as strings.
        base.addProperty("pdfFlag", false);
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        imgToExcel(basePic, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.picToExcel(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 消耗初始化
     *
     * @param requestCallback
     */
    public static void consumeInit(final String consumeType, final String groupType, final String content, final long timeLength, final String method, final RequestCallback requestCallback) {
        // Builds a consumption-start request. consumeType decides which count field is sent: TIMES
        // puts timeLength into times, TIME_LENGTH puts it into timeLength, and any other type
        // sends neither. For example, TIMES with 3 sends times "3", while TIME_LENGTH with 120
        // sends timeLength "120".
        JsonObject body = new JsonObject();
        body.addProperty("consumeType", consumeType);
        if ("TIMES".equals(consumeType)) {
            body.addProperty("times", timeLength + "");
        } else if ("TIME_LENGTH".equals(consumeType)) {
            body.addProperty("timeLength", timeLength + "");
        }
        body.addProperty("groupType", groupType);
        body.addProperty("content", content);
        body.addProperty("method", method);
        body.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        body.addProperty("timestamp", "" + System.currentTimeMillis());
        body.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        String vs = AESUtil.encrypt(body.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        // Here the naming is swapped relative to the other methods: body holds the plaintext and
        // result holds the vs wrapper that is posted. The success(XResult result) parameter in the
        // retry callback is a different variable from this local.
        JsonObject result = new JsonObject();
        result.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        consumeInit(consumeType, groupType, content, timeLength, method, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.consumeInit(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 消耗通知
     *
     * @param requestCallback
     */
    public static void consumeNotify(final String consumeType, final String groupType, final String consumeId, final long timeLength, final String status, final RequestCallback requestCallback) {
        // Reports the outcome of the consumption identified by consumeId. status gets the ""
        // prefix, so null becomes the text null. The choice between times and timeLength follows
        // the same consumeType rule as consumeInit, and the long value is sent as decimal text, so
        // 90 becomes "90".
        JsonObject base = new JsonObject();
        base.addProperty("consumeType", consumeType);
        if ("TIMES".equals(consumeType)) {
            base.addProperty("times", timeLength + "");
        } else if ("TIME_LENGTH".equals(consumeType)) {
            base.addProperty("timeLength", timeLength + "");
        }
        base.addProperty("groupType", groupType);
        base.addProperty("consumeId", consumeId);
        base.addProperty("status", "" + status);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        consumeNotify(consumeType, groupType, consumeId, timeLength, status, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.consumeNotify(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 获取福利动态列表
     *
     * @param requestPage
     * @param requestCallback
     */
    public static void benefitgetDetail(final String requestPage, final RequestCallback requestCallback) {
        // Requests one page of the list with the page size fixed at "10". requestPage is sent as
        // the given text, so whether pages start at 0 or 1 depends on what the caller passes and
        // the server expects.
        JsonObject base = new JsonObject();
        base.addProperty("pageSize", "10");
        base.addProperty("requestPage", requestPage);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        benefitgetDetail(requestPage, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.benefitgetDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 福利过期列表
     *
     * @param requestCallback
     */
    public static void benefitgetOverdueList(final RequestCallback requestCallback) {
        // Sends a single request with no paging fields. accountId is read when the body is built,
        // so the reset retry sends the replaced id.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        benefitgetOverdueList(requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.benefitgetOverdueList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 百度音频任务状态
     *
     * @param requestCallback
     */
    public static void queryBaiduAudioTask(final String baiduAudioTaskMap, final RequestCallback requestCallback) {
        // Sends baiduAudioTaskMap as one string field, so any structure must already be serialized
        // into that text by the caller. No account id is added, and the empty onResetAccount drops
        // reset signals.
        JsonObject base = new JsonObject();
        base.addProperty("baiduAudioTaskMap", baiduAudioTaskMap);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {

            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.queryBaiduAudioTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 微软 有声书 支持的语言
     *
     * @param requestCallback
     */
    public static void microsoftgetSupportLanguage(final RequestCallback requestCallback) {
        // Fetches the supported-language list with only language and a timestamp. Like
        // getPayChannel, it drops reset signals.
        JsonObject base = new JsonObject();
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {

            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.microsoftgetSupportLanguage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 微软文字转有声书任务查询
     *
     * @param requestCallback
     */
    public static void microsoftqueryTranscriptions(final String fileId, final RequestCallback requestCallback) {
        // Queries the task for fileId under the current account. microsoftgetTranscriptions sends
        // the identical plaintext to a different endpoint.
        JsonObject base = new JsonObject();
        base.addProperty("fileId", fileId);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        microsoftqueryTranscriptions(fileId, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.microsoftqueryTranscriptions(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 微软文字转有声书获取有声书
     *
     * @param requestCallback
     */
    public static void microsoftgetTranscriptions(final String fileId, final RequestCallback requestCallback) {
        // Uses the same plaintext as microsoftqueryTranscriptions but sends it to
        // microsoftgetTranscriptions. Each call is one request, so waiting for the task to
        // progress is up to the caller.
        JsonObject base = new JsonObject();
        base.addProperty("fileId", fileId);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        microsoftgetTranscriptions(fileId, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.microsoftgetTranscriptions(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 无纸化手写板擦除笔记背景
     *
     * @param mediaId
     * @param requestCallback
     */
    public static void aliPaperErasure(final String mediaId, final RequestCallback requestCallback) {
        // Posts base itself as the JSON body. Unlike the other JSON methods here, mediaId,
        // accountId, language and timestamp go out without AESUtil encryption and without a vs
        // wrapper, while the headers still come from getHeaderMap().
        JsonObject base = new JsonObject();
        base.addProperty("mediaId", mediaId);
        base.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        aliPaperErasure(mediaId, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.aliPaperErasure(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), base.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 微信授权码登录
     *
     * @param code            微信授权码
     * @param requestCallback
     */
    public static void quickLoginByWechat(final String code, final RequestCallback requestCallback) {
        // Logs in with the caller's authorization code, encrypted together with language and
        // timestamp. Success stores the session, posts LoginSuccessBean and chains into
        // getUserInfo like the other login methods, and a reset signal ends the request without
        // notifying the caller.
        JsonObject base = new JsonObject();
        base.addProperty("code", code);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                LoginBean loginBean = t.convertObj(LoginBean.class);
                ApiConfig.getInstance().accountInfo.token = loginBean.getToken();
                ApiConfig.getInstance().accountInfo.accountId = loginBean.getAccountId();
                BnSPUtils.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                BnSPUtils.getInstance().put("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                getUserInfo(requestCallback);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) {
                    requestCallback.onError(errorMessage, errorCode);
                }
            }

            @Override
            public void onResetAccount() {
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.quickLoginByWechat(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * 支付上报接口
     *
     * @param orderId         订单id
     * @param requestCallback
     */
    public static void payOrderReport(final String orderId, final RequestCallback requestCallback) {
        // Reports orderId without an accountId field, yet still retries through resetAccount on a
        // reset signal. In that retry only the timestamp changes, since nothing else in this
        // plaintext depends on the account.
        JsonObject base = new JsonObject();
        base.addProperty("orderId", orderId);
        base.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        base.addProperty("timestamp", "" + System.currentTimeMillis());
        String vs = AESUtil.encrypt(base.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        payOrderReport(orderId, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        authApi.payOrderReport(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), getHeaderMap()).enqueue(xCallback);
    }

    /**
     * Uploads the image at uploadFilePath as the part multipartFile to httpStr, passing visionType
     * and the current accountId as separate arguments to baiduCustom. No header map and no AESUtil
     * encryption are used here.
     */
    public static void baiduCustomHttp(final String httpStr, final String visionType, final String uploadFilePath, final RequestCallback requestCallback) {
        // The path is wrapped in a new File twice, once for the content and once for the part's
        // file name, so both refer to the same path. The bytes are read only when the request is
        // written, so the file must exist until then.
        RequestBody requestFile = RequestBody.create(new File(uploadFilePath), MediaType.parse("image/*"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", new File(uploadFilePath).getName(), requestFile);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        baiduCustomHttp(httpStr, visionType, uploadFilePath, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi apiService = ApiManager.getInstance().create(AuthApi.class);
        apiService.baiduCustom(httpStr, body, visionType, ApiConfig.getInstance().accountInfo.accountId).enqueue(xCallback);
    }

    /**
     * 图片智能美化
     *
     * @param uploadFile
     * @param enhanceImageMode
     * @param enhanceImageOutputFormat
     * @param makeSuperResolutionUpscaleFactor
     * @param visionType
     * @param requestCallback
     */
    public static void aliImageEnhancement(final File uploadFile, final String enhanceImageMode, final String enhanceImageOutputFormat,
                                           final String makeSuperResolutionUpscaleFactor, final String visionType, final RequestCallback requestCallback) {
        // Uses the RequestBody.create(MediaType, File) overload, whose arguments come in the
        // reverse order from customFileHttp's create(File, MediaType). Both give a body backed by
        // the file, sent as the part multipartFile.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", uploadFile.getName(), requestFile);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        aliImageEnhancement(uploadFile, enhanceImageMode, enhanceImageOutputFormat, makeSuperResolutionUpscaleFactor, visionType, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi apiService = ApiManager.getInstance().create(AuthApi.class);
        // appName from bnConfigBean is passed twice and uuid once, together with accountId, the
        // three enhancement options and visionType. Most of these are plain Strings, so swapping
        // two of them would still compile; the order must follow the parameters of
        // ali_image_enhancement.
        apiService.ali_image_enhancement(ApiConfig.getInstance().bnConfigBean.appName, body, ApiConfig.getInstance().accountInfo.accountId, ApiConfig.getInstance().bnConfigBean.appName, enhanceImageMode, enhanceImageOutputFormat, makeSuperResolutionUpscaleFactor, ApiConfig.getInstance().bnConfigBean.uuid, visionType).enqueue(xCallback);
    }

    /**
     * 人脸融合
     */
    public static void aLI_MergeImageFace(final File uploadFile, String templateFileUrl, final RequestCallback requestCallback) {
        // Uploads the user's image as the part userFile with media type image/png, together with
        // templateFileUrl. No header map is attached, and identity travels as explicit arguments
        // instead.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), uploadFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("userFile", uploadFile.getName(), requestFile);
        JsonObject jsonObject = baseParams();
        // va is computed as getHeaderMap does it, from baseParams under headerKey, but it is
        // passed as an argument. Because it is encrypted on each call, the retry after a reset
        // computes a new va and rebuilds the file part too.
        String va = AESUtil.encrypt(jsonObject.toString(), ApiConfig.getInstance().bnConfigBean.headerKey);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        aLI_MergeImageFace(uploadFile, templateFileUrl, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi apiService = ApiManager.getInstance().create(AuthApi.class);
        apiService.aLI_MergeImageFace(ApiConfig.getInstance().bnConfigBean.appName, body, ApiConfig.getInstance().accountInfo.accountId, templateFileUrl,
                ApiConfig.getInstance().bnConfigBean.appName, ApiConfig.getInstance().bnConfigBean.uuid, va).enqueue(xCallback);
    }

    /**
     * 人物动漫化
     */
    public static void ali_GenerateHumanAnimeStyle(final File uploadFile, final String algoType, final RequestCallback requestCallback) {
        // Has the same shape as aLI_MergeImageFace, but sends the file as multipartFile with the
        // multipart/form-data type, and passes algoType where that method passes the template URL.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", uploadFile.getName(), requestFile);
        JsonObject jsonObject = baseParams();
        String va = AESUtil.encrypt(jsonObject.toString(), ApiConfig.getInstance().bnConfigBean.headerKey);
        XCallback xCallback = new XCallback() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult t) {
                if (requestCallback != null) requestCallback.success(t);
            }

            @Override
            public void onLoadError(String errorMessage, String errorCode) {
                if (requestCallback != null) requestCallback.onError(errorMessage, errorCode);
            }

            @Override
            public void onResetAccount() {
                resetAccount(new RequestCallback() {
                    @Override
                    public void success(XResult result) {
                        ali_GenerateHumanAnimeStyle(uploadFile, algoType, requestCallback);
                    }

                    @Override
                    public void onError(String errorMessage, String errorCode) {
                        if (requestCallback != null)
                            requestCallback.onError(errorMessage, errorCode);
                    }
                });
            }
        };
        AuthApi apiService = ApiManager.getInstance().create(AuthApi.class);
        // appName again appears twice, with uuid and va last. Any change to the
        // ali_GenerateHumanAnimeStyle signature in AuthApi must keep this argument order.
        apiService.ali_GenerateHumanAnimeStyle(ApiConfig.getInstance().bnConfigBean.appName, body, ApiConfig.getInstance().accountInfo.accountId, algoType,
                ApiConfig.getInstance().bnConfigBean.appName, ApiConfig.getInstance().bnConfigBean.uuid, va).enqueue(xCallback);
    }
}
