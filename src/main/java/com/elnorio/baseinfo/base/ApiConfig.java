/*
 * Keeps one process-wide ApiConfig, reached through getInstance, that holds the application, the
 * config bean, the login callback and the shared AccountInfo. init must run before the other
 * methods. It sets the language, loads the stored profile, settles token and account id from its
 * arguments or from storage, requests user info, then registers a lifecycle listener. That
 * listener stores a deadline three minutes ahead when the last started activity stops. It requests
 * user info again when an activity starts after that deadline.
 */
package com.elnorio.baseinfo.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.bean.BnConfigBean;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.interfaces.LoginCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.utils.BnSPUtils;
import com.elnorio.baseinfo.utils.LanguageUtil;
import com.elnorio.baseinfo.utils.TextUtils;
import com.elnorio.baseinfo.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

public class ApiConfig {
    public BnConfigBean bnConfigBean;
    public AccountInfo accountInfo;
    public LoginCallback loginCallback;
    public Application context;

    private ApiConfig() {
    }

    public static ApiConfig getInstance() {
        return ApiHolder.instance;
    }

    /**
     * The instance is built when this holder class is first initialized, normally on the first
     * getInstance call, and class initialization runs that creation once.
     */
    public static class ApiHolder {
        public static final ApiConfig instance = new ApiConfig();

        private ApiHolder() {
        }
    }

    public void init(Application context, @NonNull BnConfigBean bnConfigBean, String token, String accountId, LoginCallback loginCallback) {
        this.context = context;
        this.bnConfigBean = bnConfigBean;
        // The passed language is replaced by what LanguageUtil.changeLanguage returns, so later
        // readers of bnConfigBean see the returned value.
        this.bnConfigBean.language = LanguageUtil.changeLanguage(context, bnConfigBean.language);
        this.loginCallback = loginCallback;
        // A fresh AccountInfo is built and filled from storage on every init; its init skips
        // ACCOUNT_ID and TOKEN, which the branch below settles.
        accountInfo = new AccountInfo();
        accountInfo.init();
        // baseUrl must be non-null here, because contains is called on it whenever it differs from
        // the first test address; a match on either test address shows a toast through
        // ThreadUtils.runOnUiThread.
        if ("https://staging-api.example".equals(bnConfigBean.baseUrl)|| bnConfigBean.baseUrl.contains("https://staging-pwd.example")) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ApiConfig.this.context, "当前环境为测试环境", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Both arguments must be non-empty to replace the stored login; for example, a token with
        // an empty accountId falls to the else branch, drops both arguments and uses the stored
        // pair.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(accountId)) {
            this.accountInfo.accountId = accountId;
            this.accountInfo.token = token;
            BnSPUtils.getInstance().put("ACCOUNT_ID", accountId);
            BnSPUtils.getInstance().put("TOKEN", token);
        } else {
            // Each stored value is taken only when non-empty, so an empty stored id leaves
            // accountId at its null default.
            if (!TextUtils.isEmpty(BnSPUtils.getInstance().getString("ACCOUNT_ID"))) {
                this.accountInfo.accountId = BnSPUtils.getInstance().getString("ACCOUNT_ID");
            }
            if (!TextUtils.isEmpty(BnSPUtils.getInstance().getString("TOKEN"))) {
                this.accountInfo.token = BnSPUtils.getInstance().getString("TOKEN");
            }

        }
        ApiHelper.getUserInfo(null);

        context.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

    }

    public void onReLogin() {
        if(loginCallback != null) {
            loginCallback.onLoginRequired();
        }
    }

    /**
     * Login is judged only by a non-empty token; accountId is not checked.
     */
    public  boolean isLogin() {
        if(accountInfo != null)
            return !TextUtils.isEmpty(accountInfo.token);
        else return false;
    }

    public  boolean isVip() {
        if (accountInfo != null) {
            if (TextUtils.isEmpty(accountInfo.vipType)) {
                return false;
            } else {
                // The comparison is exact and case-sensitive: "NORMAL" gives false, while "VIP" or
                // even "normal" gives true.
                return !"NORMAL".equals(accountInfo.vipType);
            }
        } else return false;
    }


    public void cleanAccount(){
        if(accountInfo!=null) {
            accountInfo.clear();
        }
        // The refresh event is posted even when accountInfo is null, so subscribers hear of every
        // cleanAccount call.
        EventBus.getDefault().post(new EventBean.RefreshUserInfoBean());
    }

    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                // Activities started but not yet stopped; zero means none is visible.
                int appCount = 0;
                // Starts true, so the first onActivityStarted after launch skips the refresh that
                // init has already requested.
                boolean isForeground = true;

                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    appCount++;
                    // Only a start that follows the count reaching zero passes here, so moving
                    // between activities never triggers a refresh.
                    if (!isForeground) {
                        isForeground = true;

                        // Refresh user info when returning to the foreground after the stored deadline
                        if (!TextUtils.isEmpty(accountInfo.accountId)) {
                            // A refresh happens only when the app returns after the stored time,
                            // which is 3 minutes after going to the background. Resetting the time
                            // to 0 clears the stored deadline until the next backgrounding.
                            if (BnSPUtils.getInstance().getLong("CHANGE_ACTIVITY_TIME", 0) < System.currentTimeMillis()) {
                                Log.e("asd", "onActivityStarted: " + BnSPUtils.getInstance().getLong("CHANGE_ACTIVITY_TIME", 0) + ":" + System.currentTimeMillis());
                                ApiHelper.getUserInfo(null);
                                BnSPUtils.getInstance().put("CHANGE_ACTIVITY_TIME", 0);
                            }
                        }
                    }

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    appCount--;
                    if (!isForegroundAppValue()) {
                        isForeground = false;
                        // The deadline is now plus 180000 ms. If the app is stopped at t, a return
                        // at t+60 s finds the deadline still ahead and skips the refresh, while a
                        // return at t+200 s refreshes.
                        BnSPUtils.getInstance().put("CHANGE_ACTIVITY_TIME", System.currentTimeMillis() + 60 * 3 * 1000);
                    }
                }

                private boolean isForegroundAppValue() {
                    return appCount > 0;
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            };


    /**
     * 是否为debug运行环境
     */
    public boolean isDebug() {
        // context must already be set by init; the result is true when the FLAG_DEBUGGABLE bit is
        // set in the application flags.
        return context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
