/*
 * Shows a full-width sign-in panel anchored to the bottom of the screen, with Google, Facebook and
 * account login plus tappable terms and privacy links. Google sign-in starts with request code
 * 100. Its result returns to onActivityResult, which sends the account's ID token to googleLogin.
 * Any other activity result goes to callbackManager, which drives the Facebook callback registered
 * in initFacebook and from there faceBookLogin. Both server calls go through ApiHelper, close the
 * panel on success and show the error text as a toast on failure.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.google.android.gms.tasks.Task;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.base.OpenActivityConfig;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityLoginThirdBinding;
import com.garvovel.photoenhancer.utils.DisplayUtils;

import java.util.Arrays;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class LoginThirdActivity extends BaseActivity<BaseViewModel, ActivityLoginThirdBinding> {

    /**
     * Set to this activity in initView. The inner listeners use it as the Context for launching
     * screens and building the Google client.
     */
    public Context mContext;

    /**
     * Created in initFacebook. It receives every activity result whose request code is not 100, so
     * it must exist before any result can arrive.
     */
    public CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is added to the window, so this
        // comes ahead of super.onCreate.
        this.supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mContext = this;

        //设置弹框显示宽高
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the window to the width reported by DisplayUtils and pins it to the bottom of
        // the screen, so the activity appears as a bottom panel.
        params.width = DisplayUtils.getWidthPx();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);

        // Both the AppCompat and the framework action bars are hidden; either may be null, hence
        // the two checks.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (getActionBar() != null) {
            getActionBar().hide();
        }

        // initFacebook runs before initClick so the callback is registered before the Facebook
        // button can start a login.
        initFacebook();

        initClick();

        String text = this.getResources().getString(R.string.terms_privacy);

        SpannableString spannableString = new SpannableString(text);
        // indexOf returns -1 if the resource text lacks the phrase exactly as written, and setSpan
        // then throws, so the string resource must contain both phrases. The end offset adds 12,
        // the length of "Terms of Use".
        int index1 = text.indexOf("Terms of Use");
        // LinkMovementMethod is what makes the ClickableSpans react to taps; without it the text
        // is drawn but clicks do nothing.
        getMDatabind().tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                // Argument 1 opens WebActivity for the terms span, while the privacy span below
                // passes 0.
                WebActivity.actionStart(mContext, 1);
            }
        }, index1, index1 + 12, 33);


        // The end offset adds 14, the length of "Privacy Policy"; the same precondition on the
        // resource text applies.
        int index2 = text.indexOf("Privacy Policy");
        spannableString.setSpan(new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                WebActivity.actionStart(mContext, 0);
            }
        }, index2, index2 + 14, 33);

        getMDatabind().tvXieyi.setText(spannableString);


    }

    private void initClick() {

        getMDatabind().rlGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ID token is requested for the server client id from GoogleConfig; without
                // requestIdToken, getIdToken on the returned account would be null.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestProfile()
                        .requestId()
                        .requestIdToken(GoogleConfig.getInstance().googleConfigBean.serverClientId)
                        .build();
                GoogleSignInClient gsc = GoogleSignIn.getClient(mContext, gso);
                Intent signInIntent = gsc.getSignInIntent();
                // Request code 100 is what onActivityResult checks to route this result to the
                // Google handling.
                startActivityForResult(signInIntent, 100);

            }
        });

        getMDatabind().rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome comes back through onActivityResult into callbackManager, then to
                // the callback registered in initFacebook.
                LoginManager.getInstance()
                        .logInWithReadPermissions(LoginThirdActivity.this, Arrays.asList("public_profile"));

            }
        });

        getMDatabind().rlAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account login screen and closes this panel so it is not left
                // underneath.
                OpenActivityConfig.toAccountLogin(mContext);
                finish();
            }
        });

        getMDatabind().ivCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Sends the given string to the server's Google login. On success the panel closes; on failure
     * the server's message is shown and the panel stays open for another try.
     */
    private void googleLogin(String name) {
        ApiHelper.googlelogin(name, new RequestCallback() {
            @Override
            public void success(XResult xResult) {
                finish();
            }

            @Override
            public void onError(String error, String code) {
                showToast(error);
            }
        });
    }

    /**
     * Forwards both strings to ApiHelper.facebooklogin in the order received. Success closes the
     * panel, and failure shows the error text.
     */
    private void faceBookLogin(String token, String name) {
        ApiHelper.facebooklogin(token, name, new RequestCallback() {
            @Override
            public void success(XResult xResult) {
                finish();
            }

            @Override
            public void onError(String error, String code) {
                showToast(error);
            }
        });
    }


    private void initFacebook() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // component1 returns the result's access token, from which both the user
                        // id and the token string are read.
                        String uid = loginResult.component1().getUserId();
                        String token = loginResult.component1().getToken();
                        faceBookLogin(uid, token);

                    }

                    // Cancel and error are ignored, so the panel simply stays open with no
                    // message.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 100 belongs to Google sign-in; everything else, including the Facebook login
        // result, is passed to callbackManager.
        if (requestCode == 100) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The account's ID token is what is sent to the server here.
                googleLogin(account.getIdToken());

            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
            }

        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

}
