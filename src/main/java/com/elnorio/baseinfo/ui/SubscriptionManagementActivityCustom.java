/*
 * Builds the subscription-management screen and keeps it in step with the server. onCreate themes
 * the bars from the isBlack config, binds the layout, wires the clicks and draws once from the
 * agreement and account data already held, then fetches the agreement. Each reply stores the
 * result in the agreement field and redraws. Both requests send the same encrypted body shape and
 * are sent again after the account is reset. A RefreshUserInfoBean event redraws the screen after
 * user info reloads, so the row follows both the agreement and the account's VIP state.
 */
package com.elnorio.baseinfo.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.PayAgreementBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.databinding.ActivitySubscriptionManagementBinding;
import com.elnorio.baseinfo.dialog.CloseRenewDialog;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.request.ApiManager;
import com.elnorio.baseinfo.request.AuthApi;
import com.elnorio.baseinfo.request.XCallback;
import com.elnorio.baseinfo.utils.AESUtil;
import com.elnorio.baseinfo.utils.TextUtils;
import com.elnorio.baseinfo.utils.TimeUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Shows the account's auto-renewal agreement from /app/pay/getAccountPayAgreement (product, next
 * renewal date and price, the "in use" badge), or the VIP type and expiry from AccountInfo when
 * nothing renews, or an empty state. While the agreement is signed, tapping the row asks to turn
 * auto-renewal off (CloseRenewDialog) and then posts /app/pay/agreementUnsign; the agreement and
 * user info are reloaded afterwards.
 */
public class SubscriptionManagementActivityCustom extends CustomBaseActivity {

    /**
     * Assigned in onCreate by setContentView; every other method reads views through it, so none
     * may run before that.
     */
    public ActivitySubscriptionManagementBinding mBinding;
    /**
     * Read once in onCreate, so a config change does not restyle a screen that is already open.
     */
    public boolean isBlack;
    /**
     * Null until the first successful fetch, and null again whenever the server returns an empty
     * result; refreshView and the row's click both test it and isSigned before use.
     */
    public PayAgreementBean agreement;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlack = ApiConfig.getInstance().bnConfigBean.isBlack;
        // Both bars take the page background, and dark status-bar icons are used only on the light
        // theme.
        ImmersionBar.with(this)
                .statusBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg)
                .navigationBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(!isBlack, 0.2f)
                .init();
        // Must come before initView and refreshView, which both dereference mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_management);
        initView();
        // Draws before any reply arrives: with agreement still null, this shows the VIP row or the
        // empty state.
        refreshView();
        getAgreement();
        // Registered after the first draw; a non-sticky event posted before this line is not
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops further events from calling refreshView on a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because refreshView touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBean.RefreshUserInfoBean bean) {
        refreshView();
    }

    private void initView() {
        mBinding.included.tvTitle.setText("Subscription management");
        mBinding.included.ivBack.setOnClickListener(view -> finish());
        if (isBlack) {
            mBinding.llAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            mBinding.included.tvTitle.setTextColor(Color.WHITE);
            mBinding.tvEmpty.setTextColor(0xFFB7B7B7);
        } else {
            mBinding.llAll.setBackgroundColor(getColor(R.color.white_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back);
            mBinding.included.tvTitle.setTextColor(0xFF3C4348);
            mBinding.tvEmpty.setTextColor(0xFF7D858D);
        }
        mBinding.rlItem.setOnClickListener(v -> {
            // Only a signed agreement can be turned off, so taps on the VIP-only row, or before
            // the fetch finishes, do nothing.
            if (agreement == null || !agreement.isSigned()) {
                return;
            }
            // The dialog is given the VIP expiry time, and only its right-hand action goes on to
            // the unsign call.
            new CloseRenewDialog(mContext, ApiConfig.getInstance().accountInfo.mVipExpireTime,
                    new CloseRenewDialog.CloseRenewInterfaces() {
                        @Override
                        public void right() {
                            // The loading shown here is dismissed in agreementUnsign's callbacks.
                            showLoading();
                            agreementUnsign();
                        }
                    }).show();
        });
    }

    /**
     * The row shows while the account is VIP: its type, the expiry date and, when auto-renewal is
     * on, the "in use" badge. Otherwise the empty state shows.
     */
    private void refreshView() {
        AccountInfo accountInfo = ApiConfig.getInstance().accountInfo;
        // Example: a signed agreement with nextPayPrice 9.99 shows "Renewal price: 9.99" and the
        // badge, while an unsigned VIP account shows its vipType, "Valid until: …" and hides the
        // badge.
        if (agreement != null && agreement.isSigned()) {
            mBinding.rlItem.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
            mBinding.tvVipType.setText(agreement.productName);
            mBinding.tvNextDate.setText("Next renewal: " + TimeUtils.changeTimeType(agreement.nextPayTime));
            mBinding.tvNextPrice.setText("Renewal price: " + agreement.nextPayPrice);
            mBinding.iv1.setVisibility(View.VISIBLE);
        } else if (ApiConfig.getInstance().isVip()) {
            mBinding.rlItem.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
            mBinding.tvVipType.setText(accountInfo.vipType);
            mBinding.tvNextDate.setText("Valid until: " + TimeUtils.changeTimeType(accountInfo.mVipExpireTime));
            mBinding.tvNextPrice.setText("Auto-renewal off");
            mBinding.iv1.setVisibility(View.GONE);
        } else {
            // The row's texts are left unchanged because hiding the row is enough.
            mBinding.rlItem.setVisibility(View.GONE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the account's agreement for refreshView; a load error only shows a toast, leaving
     * the current agreement and view as they are.
     */
    private void getAgreement() {
        JsonObject params = new JsonObject();
        params.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        params.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        // A millisecond timestamp as text, which becomes part of the encrypted plain text.
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        // The whole parameter JSON is AES-encrypted with the configured body key and sent as the
        // single field vs.
        String vs = AESUtil.encrypt(params.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vs", vs);
        // Headers come from ApiHelper.getHeaderMap, and XCallback splits the reply into success,
        // error and account reset.
        ApiManager.getInstance().create(AuthApi.class)
                .getAccountPayAgreement(
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()),
                        ApiHelper.getHeaderMap()
                )
                .enqueue(new XCallback() {
                    @Override
                    public void onLoadSuccess(Call<XResult> call, XResult result) {
                        // An empty result means there is no agreement, so the screen falls back to
                        // the VIP row or the empty state.
                        agreement = TextUtils.isEmpty(result.result) ? null : result.convertObj(PayAgreementBean.class);
                        refreshView();
                    }

                    @Override
                    public void onLoadError(String msg, String code) {
                        showToast(msg);
                    }

                    @Override
                    public void onResetAccount() {
                        // After a successful reset the same request is sent again; a failed reset
                        // only shows a toast.
                        ApiHelper.resetAccount(new RequestCallback() {
                            @Override
                            public void success(XResult result) {
                                getAgreement();
                            }

                            @Override
                            public void onError(String msg, String code) {
                                showToast(msg);
                            }
                        });
                    }
                });
    }

    /**
     * Requires a non-null agreement, which the row's click guard checks before the dialog opens.
     */
    private void agreementUnsign() {
        JsonObject params = new JsonObject();
        params.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        params.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        // Names the agreement to cancel; the retry after an account reset reuses the field's
        // current value.
        params.addProperty("agreementNo", agreement.agreementNo);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = AESUtil.encrypt(params.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vs", vs);
        ApiManager.getInstance().create(AuthApi.class)
                .agreementUnsign(
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()),
                        ApiHelper.getHeaderMap()
                )
                .enqueue(new XCallback() {
                    @Override
                    public void onLoadSuccess(Call<XResult> call, XResult result) {
                        // Dismissed on every outcome handled here; the reset path dismisses only
                        // on failure, because on success the repeated call dismisses it.
                        dismissLoading();
                        showToast(R.string.success);
                        // Reloads the agreement and vipType/autoPay; RefreshUserInfoBean then redraws this screen.
                        getAgreement();
                        ApiHelper.getUserInfo(null);
                    }

                    @Override
                    public void onLoadError(String msg, String code) {
                        dismissLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onResetAccount() {
                        ApiHelper.resetAccount(new RequestCallback() {
                            @Override
                            public void success(XResult result) {
                                // Repeats the cancel after the account is reset, again sending the
                                // current agreementNo.
                                agreementUnsign();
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
