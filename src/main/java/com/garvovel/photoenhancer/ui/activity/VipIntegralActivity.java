/*
 * Lists up to two products of type TIMES in a two-column grid, lets the user pick one and buys the
 * pick. The list field is shared by the adapter, the selection index and the pay handler. initJson
 * refills the list from GooglePayUtil's cached products, resets the selection, and on its first
 * call fetches fresh products and refills again. Tapping a card moves selIndex and redraws the
 * grid. The pay button buys list.get(selIndex) after a login check, and a success dialog leads to
 * QuotaUsageRecordActivity and closes this screen.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.utils.TextUtils;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.google.base.GooglePayUtil;
import com.garvovel.google.bean.ProductGlobalBean;
import com.garvovel.google.interfaces.GooglePayInterfaces;
import com.garvovel.google.interfaces.ProductInterfaces;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityVipIntegralBinding;
import com.garvovel.photoenhancer.interfaces.SingleClickInterfaces;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.view.dialog.IntegralPaySuccessDialog;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class VipIntegralActivity extends BaseActivity<BaseViewModel, ActivityVipIntegralBinding> {
    /**
     * Filled in place by initJson, which then notifies the adapter; selIndex indexes into it.
     */
    public ArrayList<ProductGlobalBean> list = new ArrayList<>();

    public MyAdapter myAdapter;

    public GooglePayUtil instance;

    public Gson gson = new Gson();

    /**
     * -1 means there is nothing to buy; any other value is a position in list.
     */
    public int selIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .fitsSystemWindows(false)  //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(false, 0.2f)   //修改状态栏字体颜色
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        instance = GooglePayUtil.getInstance();

        // Must run before initJson, which calls notifyDataSetChanged on myAdapter.
        initAdapter();
        initLottie();
        initJson(true);
        initClick();

        instance.queryPurchasesAsync();
    }

    private void initClick() {
        mDatabind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDatabind.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UtilsClick.isFastClick()){
                    //这里开启IAP购买
                    if(selIndex < 0){
                        return;
                    }

                    if(!ApiConfig.getInstance().isLogin()){
                        Intent intent = new Intent(VipIntegralActivity.this, LoginThirdActivity.class);
                        startActivity(intent);
                        return;
                    }

                    ProductGlobalBean productGlobalBean = list.get(selIndex);

                    showLoading("");
                    instance.googlePay(VipIntegralActivity.this, productGlobalBean, new GooglePayInterfaces() {
                        @Override
                        public void payReady() {
                            dismissLoading();
                        }

                        @Override
                        public void paySuccess() {
                            // The dialog's singleClick callback opens the usage record screen and
                            // finishes this one.
                            new IntegralPaySuccessDialog(VipIntegralActivity.this, new SingleClickInterfaces() {
                                @Override
                                public void singleClick() {
                                    openActivity(QuotaUsageRecordActivity.class);
                                    finish();
                                }
                            }).show();
                        }

                        @Override
                        public void payError(String errorMsg) {
                            dismissLoading();
                            showToast(errorMsg);
                            Log.e("asd", "payError: " + errorMsg);
                        }
                    });
                }
            }
        });
    }

    private void initAdapter() {
        myAdapter = new MyAdapter();
        // Two columns, so with the two-item cap in initJson the grid never holds more than one
        // row.
        mDatabind.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mDatabind.recyclerView.setAdapter(myAdapter);
        myAdapter.setItems(list);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ProductGlobalBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ProductGlobalBean, ?> adapter, @NonNull View view, int position) {
                // A full redraw is needed because the old card must lose the selected style while
                // the new one gains it.
                selIndex = position;
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initLottie() {
        // Posted so it runs after layout, when rlBottom's width and height are measured instead of
        // 0.
        mDatabind.rlBottom.post(new Runnable() {
            @Override
            public void run() {
                int widthPx = mDatabind.rlBottom.getWidth()  ;
                int bottomBarHeight = mDatabind.rlBottom.getHeight();
                int heightPx = widthPx * 1083 / 1125;
                // Height is raised to at least the screen height minus the bottom bar plus 30 dp,
                // and the width is rescaled to keep 1125:1083. With width 1080, bar height 300,
                // screen height 2340 and dip2px(30)=90, the height 1039 is below 2130, so it
                // becomes 2130 and the width 2130*1125/1083 = 2212.
                if(heightPx < DisplayUtils.getHeightPx() - bottomBarHeight + DisplayUtils.dip2px(30))
                {
                    heightPx = DisplayUtils.getHeightPx() - bottomBarHeight  + DisplayUtils.dip2px(30);
                    widthPx = heightPx * 1125 / 1083;
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDatabind.lottieView.getLayoutParams();
                layoutParams.width = widthPx;
                layoutParams.height = heightPx;
                mDatabind.lottieView.setLayoutParams(layoutParams);
            }
        });

        mDatabind.lottieView.setAnimation("vip_anime.zip");
        mDatabind.lottieView.loop(true);
        mDatabind.lottieView.playAnimation();
    }

    private void initJson(boolean isFirst) {
        // Clearing first stops products from being added twice when this reruns from the fetch
        // callback.
        list.clear();

        List<ProductGlobalBean> productList = instance.productList;
        for (int i = 0; i < productList.size(); i++) {
            ProductGlobalBean productGlobalBean = productList.get(i);
            // Keeps only the first two TIMES products in productList order; types [WEEK, TIMES,
            // TIMES, TIMES] keep the second and third.
            if("TIMES".equals(productGlobalBean.getType()) && list.size() < 2){
                list.add(productGlobalBean);
            }
        }
        // The selection resets to the first card whenever any product exists, even if the user had
        // picked another.
        if(list.size() > 0){
            selIndex = 0;
        }else{
            selIndex = -1;
        }
        myAdapter.notifyDataSetChanged();

        // Only the first call fetches, and the callback passes false so the refill cannot fetch
        // again. The callback ignores its own argument and rereads instance.productList. Fetch
        // errors are dropped, which leaves the cached list on screen.
        if(isFirst){
            instance.getProductList(new ProductInterfaces() {
                @Override
                public void setProduct(List<ProductGlobalBean> list) {
                    initJson(false);
                }

                @Override
                public void onError(String msg, String code) {
                }
            });
        }
    }

    /**
     * Binds each product card. Selected styling comes from the outer selIndex, so any change to it
     * needs a redraw.
     */
    public class MyAdapter extends BaseQuickAdapter<ProductGlobalBean, QuickViewHolder> {

        private MyAdapter() {
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_vip_integral_layout, parent);
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, ProductGlobalBean item) {
            RoundRelativeLayout rl_all = holder.getView(R.id.rl_all);
            RoundViewDelegate delegate = rl_all.getDelegate();

            holder.setText(R.id.tv_name, ""+ item.getTitle())
                    .setText(R.id.tv_price, ""+ item.getShowPrice())
                    .setText(R.id.tv_tag, ""+ item.getTag());

            // The tag text is set first and then the tag view is hidden when the tag is empty.
            if(TextUtils.isEmpty(item.getTag())){
                holder.setVisible(R.id.tv_tag, false);
            }else{
                holder.setVisible(R.id.tv_tag, true);
            }

            // Compares against the holder's current adapter position. The selected card gets a
            // dark background, white text and the checked icon; the others are white with dark
            // text and the unchecked icon.
            if(selIndex == holder.getAbsoluteAdapterPosition()){
                delegate.setBackgroundColor(0xff111A18);

                holder.setTextColor(R.id.tv_name, 0xffffffff)
                        .setTextColor(R.id.tv_price, 0xffffffff)
                        .setImageResource(R.id.iv_check, R.mipmap.ic_vip_check_true);
            }else{
                delegate.setBackgroundColor(0xffffffff);

                holder.setTextColor(R.id.tv_name, 0xff222222)
                        .setTextColor(R.id.tv_price, 0xff222222)
                        .setImageResource(R.id.iv_check, R.mipmap.ic_vip_check_false);

            }

        }
    }
}
