/*
 * Shows the weekly subscription offer and starts its in-app purchase. initView gets the shared
 * GooglePayUtil, sets up the banner animation, the click handlers and the subscription-management
 * link. It then refreshes purchases and fills the screen from the cached product list while a
 * fresh list is fetched. The chosen product is kept in normalBean. refreshView rebuilds the bottom
 * bar from it and from ApiConfig's VIP flag, and it runs after products load, on resume, on pay
 * success and on a sticky RefreshUserInfoBean event. The EventBus subscription is registered in
 * onCreate and removed in onDestroy.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.utils.TextUtils;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.google.base.GooglePayUtil;
import com.garvovel.google.bean.ProductGlobalBean;
import com.garvovel.google.interfaces.GooglePayInterfaces;
import com.garvovel.google.interfaces.ProductInterfaces;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityVipBinding;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.TextClickAble;
import com.garvovel.photoenhancer.view.dialog.PaySuccessDialog;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipActivity extends BaseActivity<BaseViewModel, ActivityVipBinding> {
    
    /**
     * Weekly product picked by initData; while it is null, refreshView keeps the bottom bar
     * invisible.
     */
    public ProductGlobalBean normalBean;

    /**
     * Shared billing helper; its productList field is what initData reads.
     */
    public GooglePayUtil instance;

    public boolean isFree = false;
    
    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .fitsSystemWindows(false)  //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(false, 0.2f)   //修改状态栏字体颜色
                .init();

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // Because refresh is sticky, a RefreshUserInfoBean posted earlier is delivered as soon as
        // registration happens.
        if(!EventBus.getDefault().isRegistered(this))
        {
            //加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        instance = GooglePayUtil.getInstance();
        initLottie();
        initClick();

        // Starts a purchase refresh without waiting for its result before products are read.
        instance.queryPurchasesAsync();
        // Passing true makes initData show whatever products are cached and then request a fresh
        // list.
        initData(true);
        
        initTap();
    }

    private void initTap() {
        String tip2 = getString(R.string.vip_bottom_tip2);
        String stringClick = getString(R.string.click_this);
        // The tip text carries the placeholder 333, which is swapped for the localized click text
        // so the span can be placed on exactly that text.
        tip2 = tip2.replace("333", stringClick);
        SpannableString  spannableString=new SpannableString(tip2);

        // The span covers only the inserted click text; for example, text found at index 20 with
        // 10 characters spans 20 to 30.
        int stIndex = tip2.indexOf(stringClick);
        int endIndex = stIndex + stringClick.length();

        spannableString.setSpan(new TextClickAble() {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                // Opens the store's subscription management page in whatever app handles a view
                // intent. A failure, such as no handler being installed, is caught and only
                // logged.
                try{
                //跳转到google订阅页面
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, stIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on clickable spans in a TextView are not dispatched.
        mDatabind.tvTap.setMovementMethod(LinkMovementMethod.getInstance());
        mDatabind.tvTap.setText(spannableString);
    }

    /**
     * Keeps the last product whose type is WEEK, because each match overwrites normalBean; types
     * [TIMES, WEEK, WEEK] select the third. With isFirst it also requests a fresh list, and the
     * callback reruns this with false, rereading instance.productList rather than using the
     * callback's argument.
     */
    private void initData(boolean isFirst) {
        ArrayList<ProductGlobalBean> productList = instance.productList;
        
        if(productList != null){
            for (int i = 0; i < productList.size(); i++) {
                if("WEEK".equals(productList.get(i).getType())){
                    normalBean = productList.get(i);
                }
            }
            refreshView();
        }
        
        // Only the rerun after a fetch reports an empty product list, so the cached pass stays
        // silent.
        if(!isFirst && productList.isEmpty()){
            ToastUtils.showLong(R.string.vip_tip3);
        }

        if(isFirst){
            instance.getProductList(new ProductInterfaces() {
                @Override
                public void setProduct(List<ProductGlobalBean> list) {
                    // View updates must happen on the main thread, so the rerun is posted there.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initData(false);
                        }
                    });
                }

                @Override
                public void onError(String msg, String code) {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * Redraws the bar whenever a RefreshUserInfoBean is posted, including one posted before this
     * activity registered.
     */
    @Subscribe(sticky = true)
    public void refresh(EventBean.RefreshUserInfoBean bean) {
        refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the VIP flag each time the screen returns to the foreground, so a change made
        // meanwhile shows here.
        refreshView();

    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout while no weekly product is
     * known. With a product, the tag shows only if it is non-empty and the remark joins title and
     * price. The pay button is grey and disabled for existing VIPs, otherwise yellow and enabled.
     */
    private void refreshView() {
        RoundViewDelegate delegate = mDatabind.tvPay.getDelegate();
        if(normalBean == null){
            mDatabind.rlBottom.setVisibility(View.INVISIBLE);
        }else{
            mDatabind.rlBottom.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(normalBean.getTag())){
                mDatabind.tvTag.setVisibility(View.GONE);
            }else{
                mDatabind.tvTag.setVisibility(View.VISIBLE);
                mDatabind.tvTag.setText(""+ normalBean.getTag());
            }
            mDatabind.tvRemark.setText(normalBean.getTitle()+" " + normalBean.getShowPrice());
            if(ApiConfig.getInstance().isVip()){
                delegate.setBackgroundColor(0xffA0A4A3);
                mDatabind.tvPay.setTextColor(0xffffffff);
                mDatabind.tvPay.setEnabled(false);
            }else{
                delegate.setBackgroundColor(0xffFFC009);
                mDatabind.tvPay.setTextColor(0xff111A18);
                mDatabind.tvPay.setEnabled(true);
            }
        }
    }

    private void initClick() {
        mDatabind.ivFreeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFree = !isFree;
                refreshView();
            }
        });

        mDatabind.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the terms page in WebActivity; the privacy handler below passes 0.
                WebActivity.actionStart(VipActivity.this, 1);

            }
        });

        mDatabind.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.actionStart(VipActivity.this, 0);
            }
        });

        mDatabind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDatabind.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless isFastClick returns true. A user who is not logged in is
                // sent to LoginThirdActivity and no purchase starts.
                if(UtilsClick.isFastClick()){
                    if(!ApiConfig.getInstance().isLogin()){
                        Intent intent = new Intent(VipActivity.this, LoginThirdActivity.class);
                        startActivity(intent);
                        return;
                    }
                    //这里开启IAP购买
                    showLoading("");
                    // The loading indicator shown just before this is dismissed by payReady or
                    // payError.
                    instance.googlePay(VipActivity.this, normalBean, new GooglePayInterfaces() {
                        @Override
                        public void payReady() {
                            dismissLoading();
                        }
        
                        @Override
                        public void paySuccess() {
                            // The payment result can arrive while the screen is closing, and
                            // showing a dialog on a finishing or destroyed activity fails, so both
                            // states are checked.
                            if(!isFinishing() && !isDestroyed()){
                                refreshView();
                                new PaySuccessDialog(VipActivity.this).show();
                            }
                        }

                        @Override
                        public void payError(String errorMsg) {
                            dismissLoading();
                            showToast(errorMsg);
                        }
                    });
                }
            }
        });
    }

    private void initLottie() {

        // The banner keeps a 1125:1083 aspect at full screen width; 1080 px wide gives
        // 1080*1083/1125 = 1039 px high after integer division.
        int widthPx = DisplayUtils.getWidthPx();
        int heightPx = widthPx * 1083 / 1125;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDatabind.lottieView.getLayoutParams();
        layoutParams.width = widthPx;
        layoutParams.height = heightPx;
        mDatabind.lottieView.setLayoutParams(layoutParams);

        // Lottie loads this name from the app's assets, and the animation loops with no end.
        mDatabind.lottieView.setAnimation("vip_anime.zip");
        mDatabind.lottieView.loop(true);
        mDatabind.lottieView.playAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only if registered, matching the guarded registration in onCreate.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }
}
