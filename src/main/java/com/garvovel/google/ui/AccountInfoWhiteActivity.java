/*
 * Shows the signed-in account's nickname and its bound Google and Facebook logins, and lets the
 * user bind, unbind or log out. Binding goes through an outside sign-in. Google starts a sign-in
 * activity with request code 100, and Facebook goes through LoginManager. Both results reach
 * onActivityResult, and bindAccount then posts the provider's token to the server. Unbinding and
 * logout call ApiHelper directly and ask for fresh user info on success, while the rows are
 * redrawn from accountInfo whenever a sticky RefreshUserInfoBean arrives over EventBus.
 */
package com.garvovel.google.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.bean.BindIndexBean;
import com.garvovel.google.databinding.ActivityAccountInfoWhiteBinding;
import com.garvovel.google.dialog.EmptyTipDialog;
import com.garvovel.google.dialog.OutLoginDialog;
import com.garvovel.google.dialog.RemoveBindingTipDialog;
import com.garvovel.google.interfaces.ConfirmCancelInterface;
import com.garvovel.google.interfaces.EmptyTipInterfaces;
import com.garvovel.google.weight.CustomToast;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountInfoWhiteActivity extends BaseActivity {

    /**
     * Built from activity_account_info_white in onCreate; every view access in refreshInfo and the
     * click handlers goes through it.
     */
    public ActivityAccountInfoWhiteBinding mBinding;
    /**
     * Holds the reference ApiConfig had when onCreate ran. refreshInfo and the click handlers read
     * this field, so if ApiConfig later replaces its accountInfo object, this screen does not see
     * the new one.
     */
    public AccountInfo accountInfo;
    public CustomToast customToast = new CustomToast();
    /**
     * Created in initFacebook. onActivityResult hands every non-Google result to it, so it must
     * exist before the Facebook login screen returns.
     */
    public CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_info_white);
        accountInfo = ApiConfig.getInstance().accountInfo;
        // Fills the rows once from the cached accountInfo; later updates come only through
        // refresh.
        refreshInfo();
        initClick();
        initFacebook();
    }

    /**
     * Because the subscription is sticky, the last RefreshUserInfoBean posted before this activity
     * registered is also delivered at registration. EventBus's default thread mode runs it on the
     * posting thread.
     */
    @Subscribe(sticky = true)
    public void refresh(EventBean.RefreshUserInfoBean refreshUserInfoBean) {
        refreshInfo();
    }

    private void initFacebook() {
        callbackManager = CallbackManager.Factory.create();
        // The callback fires only when onActivityResult passes the Facebook result to
        // callbackManager. Cancel and error do nothing, so the Facebook row stays unbound.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // component1() is the result's AccessToken. Its user id and token are sent with an
                // empty Google token, so the request is a Facebook bind.
                String id = loginResult.component1().getUserId();
                String token = loginResult.component1().getToken();
                bindAccount("FACEBOOK", "", id, token);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so EventBus holds no reference to the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void refreshInfo() {
        mBinding.tvNickname.setText(accountInfo.mNickName);

        // An empty email means that provider is not bound. The row then shows the bind prompt in
        // lighter grey (0xff999999) instead of the address in dark grey (0xff333333). The click
        // handlers test the same emails, so the label and what a tap does stay in step.
        if (!TextUtils.isEmpty(accountInfo.googleUserEmail)) {
            mBinding.tvGoogle.setText(accountInfo.googleUserEmail);
            mBinding.tvGoogle.setTextColor(0xff333333);
        } else {
            mBinding.tvGoogle.setText(R.string.bind);
            mBinding.tvGoogle.setTextColor(0xff999999);
        }
        if (!TextUtils.isEmpty(accountInfo.facebookUserEmail)) {
            mBinding.tvFacebook.setText(accountInfo.facebookUserEmail);
            mBinding.tvFacebook.setTextColor(0xff333333);
        } else {
            mBinding.tvFacebook.setText(R.string.bind);
            mBinding.tvFacebook.setTextColor(0xff999999);
        }
    }


    private void initClick() {
        mBinding.tvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout runs only after the user confirms in the dialog; cancel leaves everything
                // as it was.
                new OutLoginDialog(mContext, new ConfirmCancelInterface() {
                    @Override
                    public void confirm() {
                      showLoading();
                        ApiHelper.outLogin(new RequestCallback() {
                            @Override
                            public void success(XResult xResult) {
                                  dismissLoading();
                            // Only after the server accepts the logout are the local account and
                            // the Facebook session cleared and other screens told through
                            // OutLoginBean.
                            ApiConfig.getInstance().cleanAccount();
                            LoginManager.getInstance().logOut();
                            EventBus.getDefault().post(new EventBean.OutLoginBean());
                                ApiHelper.getUserInfo(null);//刷新用户信息
                                // These options only identify the client to sign out; unlike
                                // googleLogin, no ID token is requested.
                                GoogleSignInOptions  gso=new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestId()
                                        .requestProfile()
                                        .requestEmail()
                                        .build();
                                // Each listener is tied to this activity through the Activity
                                // overload. The screen closes however the Google sign-out ends, so
                                // a failed sign-out still leaves the screen.
                                GoogleSignIn.getClient(mContext,gso).signOut().addOnFailureListener(AccountInfoWhiteActivity.this, new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        AccountInfoWhiteActivity.this.finish();
                                    }
                                }).addOnCanceledListener(AccountInfoWhiteActivity.this, new OnCanceledListener() {
                                    @Override
                                    public void onCanceled() {
                                        AccountInfoWhiteActivity.this.finish();
                                    }
                                }).addOnCompleteListener(AccountInfoWhiteActivity.this, new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        AccountInfoWhiteActivity.this.finish();
                                    }
                                });
                            }

                            @Override
                            public void onError(String msg, String code) {
                                    dismissLoading();
                                    // Concatenating with an empty string turns a null message into
                                    // the text "null" instead of passing null to makeText.
                                    Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();

            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.llGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on an unbound row starts binding; a tap on a bound row goes to the unbind
                // path.
                if (TextUtils.isEmpty(accountInfo.googleUserEmail)) {// 去绑定

                    googleLogin();
                } else {
                    // Unbinding is offered only while the other provider is also bound, so this
                    // screen never removes the last linked login. Otherwise a one-button tip
                    // dialog explains why.
                    if (!TextUtils.isEmpty(accountInfo.facebookUserEmail)) {// 如果绑定了facebook 允许解绑
                        new RemoveBindingTipDialog(mContext, getString(R.string.remove_google), new ConfirmCancelInterface() {
                            @Override
                            public void confirm() {
                                showLoading();
                                ApiHelper.unbindGoogle(new RequestCallback() {
                                    @Override
                                    public void success(XResult xResult) {
                                        dismissLoading();
                                        // The row is not changed here. It is redrawn only when a
                                        // RefreshUserInfoBean event reaches refresh.
                                        ApiHelper.getUserInfo(null);//刷新用户信息
                                        customToast.showToast(getApplicationContext(), true, "", getString(R.string.unbing_success));
                                    }

                                    @Override
                                    public void onError(String msg, String code) {
                                        dismissLoading();
                                        customToast.showToast(getApplicationContext(), false, getString(R.string.UnBinding_Failed), getString(R.string.unbing_error));
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                    } else {
                        new EmptyTipDialog(mContext, getString(R.string.Account_tips1), getString(R.string.Got_it), new EmptyTipInterfaces() {
                            @Override
                            public void right() {

                            }
                        }).show();
                    }
                }
            }
        });


        mBinding.llFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(accountInfo.facebookUserEmail)) {// 去绑定
                    // The result returns through onActivityResult to callbackManager, then to the
                    // callback registered in initFacebook.
                    LoginManager.getInstance().logInWithReadPermissions(AccountInfoWhiteActivity.this, Arrays.asList("public_profile"));
                } else {
                    // This is the same rule as the Google row: Facebook can be unbound only while
                    // Google stays bound.
                    if (!TextUtils.isEmpty(accountInfo.googleUserEmail)) {
                        new RemoveBindingTipDialog(mContext, getString(R.string.remove_facebook), new ConfirmCancelInterface() {
                            @Override
                            public void confirm() {
                                showLoading();
                                ApiHelper.unbindFacebook(new RequestCallback() {
                                    @Override
                                    public void success(XResult xResult) {
                                        dismissLoading();
                                        ApiHelper.getUserInfo(null);//刷新用户信息
                                        customToast.showToast(getApplicationContext(), true, "", getString(R.string.unbing_success));
                                    }

                                    @Override
                                    public void onError(String msg, String code) {
                                        dismissLoading();
                                        customToast.showToast(getApplicationContext(), false, getString(R.string.UnBinding_Failed), getString(R.string.unbing_error));
                                    }
                                });

                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                    } else {
                        new EmptyTipDialog(mContext, getString(R.string.Account_tips1), getString(R.string.Got_it), new EmptyTipInterfaces() {
                            @Override
                            public void right() {

                            }
                        }).show();
                    }
                }
            }
        });
    }


    private void googleLogin() {
        // requestIdToken with the server client id makes the returned account carry an ID token,
        // which onActivityResult sends to the server as googleUserToken.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId()
                .requestIdToken(GoogleConfig.getInstance().googleConfigBean.serverClientId)
                .build();
        Intent signInIntent = GoogleSignIn.getClient(mContext, gso).getSignInIntent();
        // onActivityResult checks for request code 100 to tell this result apart from Facebook's.
        startActivityForResult(signInIntent, 100);
    }


    /**
     * Posts a bind request for the current account to /account/bind/index. Each caller fills only
     * its own provider's fields and passes empty strings for the others. Google sends GOOGLE with
     * its ID token, and Facebook sends FACEBOOK with a user id and token.
     */
    private void bindAccount(String bindType, String googleUserToken, String facebookUserId, String facebookUserToken) {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        // Reads ApiConfig's current accountInfo, not the reference cached by this activity.
        jsonObject.addProperty("bindAccountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("bindType", bindType);
        // Milliseconds since the epoch, from System.currentTimeMillis.
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("googleUserToken", googleUserToken);
        jsonObject.addProperty("facebookUserId", facebookUserId);
        jsonObject.addProperty("facebookUserToken", facebookUserToken);
        ApiHelper.customHttp("/account/bind/index", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult xResult) {
                dismissLoading();
                BindIndexBean bindIndexBean = xResult.convertObj(BindIndexBean.class);
                // Only an exact YES bind flag counts as success; any other value, including null,
                // takes the failure branch. The success text is picked from bindType, so FACEBOOK
                // shows the Facebook message and any other type shows the Google one.
                if ("YES".equals(bindIndexBean.getBindFlag())) {
                    ApiHelper.getUserInfo(null);//刷新用户信息
                    customToast.showToast(getApplicationContext(), true, "", getString("FACEBOOK".equals(bindType) ? R.string.add_facebook_success : R.string.add_google_success));
                } else {
                    customToast.showToast(getApplicationContext(), false, getString(R.string.Binding_Failed), "");
                    // When the server refuses the bind, the Google client is signed out, clearing
                    // the account googleLogin left signed in. This runs after a refused Facebook
                    // bind as well.
                    GoogleSignInOptions gss = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestId()
                            .requestProfile()
                            .requestEmail()
                            .build();
                    GoogleSignIn.getClient(mContext, gss).signOut();
                }
            }

            @Override
            public void onError(String msg, String code) {
                dismissLoading();
                // Unlike the refused-bind branch, this shows the server's error message as the
                // toast detail.
                customToast.showToast(getApplicationContext(), false, getString(R.string.Binding_Failed), msg);
                GoogleSignInOptions gss = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestId()
                        .requestProfile()
                        .requestEmail()
                        .build();
                GoogleSignIn.getClient(mContext, gss).signOut();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code googleLogin starts with. Every other result goes to Facebook's
        // CallbackManager, and that is the only way the callback in initFacebook gets a login
        // result.
        if (requestCode == 100) {
            // getResult throws ApiException when sign-in produced no account, for example when the
            // user backs out. That case is dropped without calling bindAccount.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                bindAccount("GOOGLE", account.getIdToken(), "", "");
            } catch (ApiException e) {
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
