/*
 * Signs in with a username and password. The login button is enabled and darkened only while both
 * fields hold text, and an eye icon toggles whether the password is visible. A successful
 * ApiHelper.accountLogin closes the screen, and a failure shows the server's message.
 */
package com.garvovel.google.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.flyco.roundview.RoundViewDelegate;
import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.databinding.ActivityAccountLoginBinding;

public class AccountLoginActivity extends BaseActivity {
    public ActivityAccountLoginBinding mBinding;
    /**
     * Tracks whether the password is shown as plain text; it starts hidden and flips on each eye
     * tap.
     */
    public boolean isShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_login);

        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.color_f0f0f0));
        initClick();
    }

    private void initClick() {
        mBinding.ivEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the password is empty, the tap is ignored, so neither the visibility state
                // nor the icon changes.
                if (mBinding.edtPassword.getText().length() == 0) {
                    return;
                }
                isShow = !isShow;
                if (isShow) {
                    mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                mBinding.ivEyes.setImageResource(isShow ? R.mipmap.password_open : R.mipmap.password_close);
                // Puts the cursor back after the last character, since changing the input type can
                // move it.
                mBinding.edtPassword.setSelection(mBinding.edtPassword.getText().length());
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both watchers run the same check on both fields, so editing either one updates the
        // button. For example, a filled username with an empty password gives a disabled grey
        // (0xFFC9C9C9) button, and two filled fields give an enabled near-black (0xFF161616) one.
        mBinding.edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The color is set through the RoundViewDelegate, which draws the rounded
                // background, not on the view itself.
                RoundViewDelegate delegate = mBinding.tvLogin.getDelegate();
                if (TextUtils.isEmpty(mBinding.edtUsername.getText().toString()) || TextUtils.isEmpty(mBinding.edtPassword.getText().toString())) {
                    mBinding.tvLogin.setEnabled(false);
                    delegate.setBackgroundColor(0xFFC9C9C9);
                } else {
                    mBinding.tvLogin.setEnabled(true);
                    delegate.setBackgroundColor(0xFF161616);
                }
            }
        });

        // This repeats the username watcher, because each field reports only its own edits.
        mBinding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                RoundViewDelegate delegate = mBinding.tvLogin.getDelegate();
                if (TextUtils.isEmpty(mBinding.edtUsername.getText().toString()) || TextUtils.isEmpty(mBinding.edtPassword.getText().toString())) {
                    mBinding.tvLogin.setEnabled(false);
                    delegate.setBackgroundColor(0xFFC9C9C9);
                } else {
                    mBinding.tvLogin.setEnabled(true);
                    delegate.setBackgroundColor(0xFF161616);
                }
            }
        });

        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Sends the field text as it is at tap time. The loading indicator is dismissed in
                // both callbacks, and success just closes the screen.
                ApiHelper.accountLogin(mBinding.edtUsername.getText().toString(), mBinding.edtPassword.getText().toString(), new RequestCallback() {
                    @Override
                    public void success(XResult xResult) {
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onError(String msg, String code) {
                        dismissLoading();
                        showToast(msg);
                    }
                });

            }
        });
    }

}
