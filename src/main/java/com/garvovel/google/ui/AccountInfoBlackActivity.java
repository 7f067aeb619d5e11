/*
 * Shows the signed-in account's nickname and its linked Google and Facebook emails, and lets the
 * user log out, link a missing provider or unlink one. The labels come from the accountInfo field
 * set in onCreate, and they are redrawn whenever a sticky RefreshUserInfoBean event arrives.
 * Linking starts a Google sign-in activity or a Facebook login, and both results come back through
 * onActivityResult, which routes them by request code. A successful login feeds bindAccount, which
 * posts the tokens to the server. Unlinking and logout go through confirmation dialogs and then
 * server calls, with a loading indicator shown until each call returns.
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
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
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
import com.garvovel.google.databinding.ActivityAccountInfoBlackBinding;
import com.garvovel.google.dialog.EmptyTipDialog;
import com.garvovel.google.dialog.OutLoginDialog;
import com.garvovel.google.dialog.RemoveBindingTipDialog;
import com.garvovel.google.interfaces.ConfirmCancelInterface;
import com.garvovel.google.interfaces.EmptyTipInterfaces;
import com.garvovel.google.weight.CustomToast;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountInfoBlackActivity extends BaseActivity {

    public ActivityAccountInfoBlackBinding mBinding;
    /**
     * Taken from ApiConfig once in onCreate. refreshInfo and the click handlers all read this
     * field.
     */
    public AccountInfo accountInfo;
    /**
     * Created by initFacebook during onCreate. onActivityResult forwards every non-Google result
     * to it, so it must exist before any activity result arrives.
     */
    public CallbackManager callbackManager;
    public CustomToast customToast = new CustomToast();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding =  DataBindingUtil.setContentView(this, R.layout.activity_account_info_black);



        accountInfo = ApiConfig.getInstance().accountInfo ;
        refreshInfo();

        initClick();

        initFacebook();
    }


    /**
     * Because the subscription is sticky, a refresh event posted before this screen registered is
     * still delivered when it registers.
     */
    @Subscribe(sticky = true)
    public void refresh(EventBean.RefreshUserInfoBean msg){
        refreshInfo();
    }

    private void initFacebook(){
        callbackManager = CallbackManager.Factory.create();
        // On success, the access token's user id and token go to bindAccount with an empty Google
        // token, which matches the parameter layout bindAccount expects for FACEBOOK.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess( LoginResult loginResult) {
                    String userId = loginResult.component1().getUserId();
                    String accessToken = loginResult.component1().getToken();

                    bindAccount("FACEBOOK","",userId,accessToken);
                }

                // A cancelled or failed Facebook login sends no request and leaves the labels
                // unchanged.
                @Override
                public void onCancel() {


                }

                @Override
                public void onError( FacebookException error) {
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so events stop reaching this activity once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each provider row shows the linked email in one colour, or the bind prompt in a different
     * colour. TextUtils.isEmpty treats null and an empty string alike as not linked.
     */
    private void refreshInfo(){
        mBinding.tvNickname.setText(accountInfo.mNickName);

        if (!TextUtils.isEmpty( accountInfo.googleUserEmail)){
            mBinding.tvGoogle.setText(accountInfo.googleUserEmail);
            mBinding.tvGoogle.setTextColor(0xff999999);
        }else{
            mBinding.tvGoogle.setText(R.string.bind);
            mBinding.tvGoogle.setTextColor(0xff444444);
        }

        if (!TextUtils.isEmpty(accountInfo.facebookUserEmail)){
            mBinding.tvFacebook.setText(  accountInfo.facebookUserEmail);
            mBinding.tvFacebook.setTextColor(0xff999999);

        }else{
            mBinding.tvFacebook.setText(R.string.bind);
            mBinding.tvFacebook.setTextColor(0xff444444);

        }

    }

    /**
     * Wires the logout, back, Google row and Facebook row handlers. Every server call shows the
     * loading indicator first and dismisses it in both callbacks.
     */
    private void initClick(){
        mBinding.tvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new OutLoginDialog(mContext, new ConfirmCancelInterface() {
                    @Override
                    public void confirm() {
                        // Local cleanup starts only after the server confirms logout. On error the
                        // account stays signed in and the message is shown.
                        showLoading();
                        ApiHelper.outLogin(new RequestCallback() {
                            @Override
                            public void success(XResult xResult) {
                                dismissLoading();
                                // Local teardown runs in this order: clear the stored account, end
                                // the Facebook session, notify other subscribers with
                                // OutLoginBean, then fetch user info again with no callback.
                                ApiConfig.getInstance().cleanAccount();
                                LoginManager.getInstance().logOut();
                                EventBus.getDefault().post(new EventBean.OutLoginBean() );

                                ApiHelper.getUserInfo(null);

                                // These options ask for id, profile and email but no ID token.
                                // They only build a client whose signOut ends the device's Google
                                // sign-in.
                                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestId()
                                        .requestProfile()
                                        .requestEmail()
                                        .build();

                                GoogleSignInClient  mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);

                                // Each of the three listeners finishes the activity, so the screen
                                // closes whether sign-out succeeds, fails or is cancelled. The
                                // listeners are scoped to this activity.
                                mGoogleSignInClient.signOut().addOnFailureListener(AccountInfoBlackActivity.this, new OnFailureListener() {

                                    public void onFailure(@NonNull Exception oExcpt) {
                                        AccountInfoBlackActivity.this.finish();
                                    }
                                }).addOnCanceledListener(AccountInfoBlackActivity.this, new OnCanceledListener() {
                                    public void onCanceled() {
                                        AccountInfoBlackActivity.this.finish();
                                    }
                                }).addOnCompleteListener(AccountInfoBlackActivity.this, new OnCompleteListener<Void>() {
                                    public void onComplete(@NonNull Task<Void> oTask) {
                                        AccountInfoBlackActivity.this.finish();
                                    }
                                });
                            }

                            @Override
                            public void onError(String msg, String code) {
                                dismissLoading();
                                Toast.makeText(mContext,""+msg,Toast.LENGTH_SHORT).show();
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
            public void onClick(View v) {
                AccountInfoBlackActivity.this.finish();
            }
        });
        mBinding.llGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no Google email, the row starts sign-in. Otherwise it offers unlinking, but
                // only when Facebook is also linked, so this screen never removes the last linked
                // provider.
                if (TextUtils.isEmpty(accountInfo.googleUserEmail)){
                    googleLogin();
                }else{

                    if (!TextUtils.isEmpty(accountInfo.facebookUserEmail)){

                        new RemoveBindingTipDialog(mContext, getString(R.string.remove_google), new ConfirmCancelInterface() {
                            @Override
                            public void confirm() {
                                showLoading();

                                ApiHelper.unbindGoogle(new RequestCallback() {
                                    @Override
                                    public void success(XResult xResult) {
                                        dismissLoading();
                                        // Fetches user info again without a callback. The labels
                                        // here change only when a RefreshUserInfoBean event
                                        // reaches refresh.
                                        ApiHelper.getUserInfo(null);
                                        customToast.showToast(getApplicationContext() ,true,"" , getString(R.string.unbing_success));

                                    }

                                    @Override
                                    public void onError(String msg, String code) {
                                        dismissLoading();
                                        // The failure toast uses fixed title and message strings,
                                        // so the server's msg and code are not shown.
                                        customToast.showToast(getApplicationContext() , false ,
                                                getString(R.string.UnBinding_Failed), getString(R.string.unbing_error));
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                    }else{
                        // Only one provider is linked, so an informational dialog is shown and its
                        // button does nothing.
                        new EmptyTipDialog(mContext, getString(R.string.Account_tips1),  getString(R.string.Got_it), new EmptyTipInterfaces() {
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
            public void onClick(View v) {

                // If Facebook is not bound yet, start Facebook login; its result reaches the
                // callback registered in initFacebook. If it is bound, offer removal only when
                // Google is also bound.
                if (TextUtils.isEmpty(accountInfo.facebookUserEmail)){
                    LoginManager.getInstance().logInWithReadPermissions(AccountInfoBlackActivity.this, Arrays.asList("public_profile")) ;
                }else{
                    // Same rule as the Google row: Facebook can be unlinked only while a Google
                    // email is present.
                    if (!TextUtils.isEmpty( accountInfo.googleUserEmail)){

                        new RemoveBindingTipDialog(mContext, getString(R.string.remove_facebook), new ConfirmCancelInterface() {
                            @Override
                            public void confirm() {
                                showLoading();

                                ApiHelper.unbindFacebook(new RequestCallback() {
                                    @Override
                                    public void success(XResult xResult) {
                                        dismissLoading();
                                        ApiHelper.getUserInfo(null);
                                        customToast.showToast(getApplicationContext() ,true,"" ,  getString(R.string.unbing_success));

                                    }

                                    @Override
                                    public void onError(String msg, String code) {
                                        dismissLoading();
                                        customToast.showToast(getApplicationContext() , false ,
                                                 getString(R.string.UnBinding_Failed),getString(R.string.unbing_error));
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                    }else{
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

    private void googleLogin(){

        // requestIdToken with the configured server client id makes the returned account carry an
        // ID token, which onActivityResult sends as googleUserToken.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId()
                .requestIdToken(GoogleConfig.getInstance().googleConfigBean.serverClientId)                // serverClientId
                .build();

        GoogleSignInClient  mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Must equal the code checked in onActivityResult, which sends every other request code to
        // the Facebook CallbackManager.
        int RC_SIGN_IN = 100;

        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * @param  bindType   google提交GOOGLE，facebook提交FACEBOOK
     * @param  googleUserToken   绑定方式为google提交google_id_token。绑定方式为facebook传空
     * @param  facebookUserToken 绑定方式为facebook提交facebook_user_token。绑定方式为google传空
     * @param  facebookUserId 绑定方式为facebook提交facebook_user_id。绑定方式为google传空
     */
    private void bindAccount(String  bindType,String  googleUserToken,String  facebookUserId,String  facebookUserToken){
        showLoading();

        // The request body holds the current account id, the configured language, the bind type,
        // the client time in milliseconds and all three token fields. Fields that this bind type
        // does not use are sent as empty strings.
        JsonObject  jsonObject = new JsonObject();
        jsonObject.addProperty("bindAccountId",ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language",ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("bindType", bindType);
        jsonObject.addProperty("timestamp",   System.currentTimeMillis());
        jsonObject.addProperty("googleUserToken", googleUserToken);
            jsonObject.addProperty("facebookUserId", facebookUserId);
        jsonObject.addProperty("facebookUserToken", facebookUserToken);
        ApiHelper.customHttp("/account/bind/index" , jsonObject, new RequestCallback() {

            @Override
            public void success(XResult xResult) {
                dismissLoading();

                // Only a bindFlag of exactly "YES" counts as success, and any other value,
                // including null, takes the failure branch. For example, bindType "FACEBOOK" with
                // flag "YES" shows add_facebook_success, while "GOOGLE" with "YES" shows
                // add_google_success.
                BindIndexBean object = xResult.convertObj(BindIndexBean.class);

                if ("YES".equals(object.getBindFlag())){
                    ApiHelper.getUserInfo(null);

                    customToast.showToast(getApplicationContext() ,true,"" , getString("FACEBOOK".equals(bindType) ? R.string.add_facebook_success : R.string.add_google_success));

                }else{
                    customToast.showToast(getApplicationContext() , false ,getString(R.string.Binding_Failed),"");
                    // On a rejected bind the Google client is signed out, whatever the bind type,
                    // so no Google sign-in remains on the device client.
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestId()
                            .requestProfile()
                            .requestEmail()
                            .build();

                    GoogleSignInClient  googleSignInClient =   GoogleSignIn.getClient(mContext,gso);
                    googleSignInClient.signOut();
                }
            }

            @Override
            public void onError(String msg, String code) {
                dismissLoading();
                // Shows the message; the code is not displayed.
                customToast.showToast(getApplicationContext() , false ,getString(R.string.Binding_Failed), msg);

                // A request error ends with the same Google sign-out as a rejected bind.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestId()
                        .requestProfile()
                        .requestEmail()
                        .build();

                GoogleSignInClient  googleSignInClient =   GoogleSignIn.getClient(mContext,gso);
                googleSignInClient.signOut();


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match RC_SIGN_IN in googleLogin.
        int RC_SIGN_IN = 100;
        if (requestCode  == RC_SIGN_IN) {
                // getResult throws ApiException when sign-in failed or was cancelled, and in that
                // case no bind request is sent.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // The ID token is present because googleLogin requested it. It fills the
                    // googleUserToken slot, with both Facebook fields empty.
                    String idToken  = account.getIdToken();
                    bindAccount("GOOGLE",idToken,"","");
                } catch (ApiException e) {
                }
        }else{
            // Facebook login results reach the callback registered in initFacebook only through
            // this forwarding.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }
}
