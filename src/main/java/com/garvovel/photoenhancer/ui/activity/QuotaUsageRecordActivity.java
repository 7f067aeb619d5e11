/*
 * Shows the account's benefit records as a paged list with three summary counters, loaded from
 * "/account/benefit/getList" in pages of 20. Each onResume bumps a generation counter, resets
 * paging and the list, and starts getList for page 1. Scrolling to the end calls getList again for
 * the next page, but only while no request is pending. Callbacks check the captured generation, so
 * responses started before the latest reset are dropped. The adapter is bound to the same list
 * that getList appends to, so notifyDataSetChanged is enough to refresh it.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.data.RecordListBean;
import com.garvovel.photoenhancer.databinding.ActivityQuotaUsageRecordBinding;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class QuotaUsageRecordActivity extends BaseActivity<BaseViewModel, ActivityQuotaUsageRecordBinding> {

    /**
     * 1-based page number sent as requestPage; it advances only after a successful,
     * current-generation response.
     */
    public int page = 1;
    public LinearLayoutManager linearLayoutManager;

    public MyAdapter myAdapter;
    /**
     * Passed to the adapter once in initAdapter and only cleared or appended to afterwards, so the
     * adapter always reads this same instance.
     */
    public ArrayList<RecordListBean.AccountBenefitDetailVos.ObjectBean> list = new ArrayList<>();

    /**
     * Becomes false once the server reports the current page has reached the total; getList then
     * returns without a request.
     */
    public boolean isNext = true;
    /**
     * True while a request is in flight, so the scroll listener does not start a second request
     * for the same page.
     */
    public boolean isLoading = false;
    /**
     * Incremented on every resume; each request captures it so callbacks from an earlier visit can
     * detect they are stale.
     */
    private int requestGeneration = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initAdapter();
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bumped before clearing so a response still in flight from the previous visit is ignored
        // instead of appending old rows and advancing page.
        requestGeneration++;
        page = 1;
        isNext = true;
        list.clear();
        myAdapter.notifyDataSetChanged();
        showLoading("");
        getList();

        // The purchase button is shown only to VIP accounts, re-evaluated on each resume.
        getMDatabind().tvPurchase.setVisibility(ApiConfig.getInstance().isVip() ? View.VISIBLE : View.GONE);
    }

    private void initAdapter(){
        myAdapter = new MyAdapter();
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        getMDatabind().recyclerView.setLayoutManager(linearLayoutManager);
        getMDatabind().recyclerView.setAdapter(myAdapter);
        myAdapter.setItems(list);
        getMDatabind().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is visible
                if (!isLoading) {
                    // Example: 20 items, first visible at 12, 8 children laid out gives 12 + 8 =
                    // 20 >= 20, so the next page is requested.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        getList();
                    }
                }
            }
        });
    }

    public class MyAdapter extends BaseQuickAdapter<com.garvovel.photoenhancer.data.RecordListBean.AccountBenefitDetailVos.ObjectBean, QuickViewHolder> {
        private MyAdapter() {}

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, com.garvovel.photoenhancer.data.RecordListBean.AccountBenefitDetailVos.ObjectBean obj) {
            // Both branches are needed because holders are recycled; only the first row hides
            // view1.
            if (holder.getAbsoluteAdapterPosition() == 0){
                holder.setVisible(R.id.view1, false);
            }else {
                holder.setVisible(R.id.view1, true);
            }
            holder.setText(R.id.tv_title, obj.getTitle() + "")
                    .setText(R.id.tv_times, obj.getSuccessDate() + "");
            // OUT amounts are shown with a minus in red and IN amounts with a plus in blue; any
            // other value leaves tv_num untouched.
            String incomeType = obj.getIncomeType();
            if ("OUT".equals(incomeType)){
                holder.setText(R.id.tv_num, "-"+obj.getNum() + "");
                holder.setTextColor(R.id.tv_num, 0xFFFF3B30);
            }else if ("IN".equals(incomeType)){
                holder.setText(R.id.tv_num, "+"+obj.getNum() + "");
                holder.setTextColor(R.id.tv_num, 0xFF2B5BE8);
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_record_list_layout, parent);
        }
    }

    private void initClick(){
        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getMDatabind().tvPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIP accounts open VipIntegralActivity, all others open VipActivity.
                if (ApiConfig.getInstance().isVip()) {
                openActivity(VipIntegralActivity.class);
                }else {
                    openActivity(VipActivity.class);
                }
            }
        });
    }

    private void getList(){
        // When there are no more pages, the loading indicator shown in onResume is dismissed here
        // because no callback will run.
        if (!isNext) {
            dismissLoading();
            return;
        }
        isLoading = true;
        // Captured so the callbacks can compare it with requestGeneration when they fire.
        final int generation = requestGeneration;
        JsonObject jo = new JsonObject();
        jo.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jo.addProperty("language", "en");
        jo.addProperty("timestamp", System.currentTimeMillis());
        jo.addProperty("pageSize", 20);
        jo.addProperty("requestPage", page);
        ApiHelper.customHttp("/account/benefit/getList", jo, new RequestCallback() {
            @Override
            public void success(XResult result) {
                // A stale response is discarded entirely, leaving loading state and isLoading to
                // the request that replaced it.
                if (generation != requestGeneration) {
                    return;
                }
                dismissLoading();
                isLoading = false;
                RecordListBean recordListBean = result.convertObj(RecordListBean.class);
                getMDatabind().tvTimePermanent.setText(recordListBean.getTimes() + "");
                getMDatabind().tvTimeNoPermanent.setText(recordListBean.getOverdueTimes() + "");
                getMDatabind().tvAllTimes.setText(recordListBean.getTimes() + recordListBean.getOverdueTimes() + "");

                RecordListBean.AccountBenefitDetailVos accountBenefitDetailVos = recordListBean.getAccountBenefitDetailVos();
                // Example: curPage 2 of totalPage 3 gives true; curPage 3 of 3 gives false and
                // stops further requests.
                isNext = accountBenefitDetailVos.getCurPage() < accountBenefitDetailVos.getTotalPage();
                // Advanced even on the last page; isNext, not page, is what stops further
                // requests.
                page++;
                list.addAll(recordListBean.getAccountBenefitDetailVos().getObject());
                myAdapter.notifyDataSetChanged();

                // The empty view replaces the list only when nothing has been loaded across all
                // pages so far.
                if (list.size() > 0) {
                    getMDatabind().llEmpty.setVisibility(View.GONE);
                    getMDatabind().rlRv.setVisibility(View.VISIBLE);
                } else {
                    getMDatabind().llEmpty.setVisibility(View.VISIBLE);
                    getMDatabind().rlRv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String errMessage, String errCode) {
                if (generation != requestGeneration) {
                    return;
                }
                dismissLoading();
                isLoading = false;
                // On failure page is not advanced, so the next scroll to the end retries the same
                // page. Rows already loaded stay visible. With nothing loaded, the counters are
                // reset to 0 and the empty view is shown.
                if (list.size() > 0) {
                    getMDatabind().llEmpty.setVisibility(View.GONE);
                    getMDatabind().rlRv.setVisibility(View.VISIBLE);
                } else {
                    getMDatabind().tvTimePermanent.setText("0");
                    getMDatabind().tvTimeNoPermanent.setText("0");
                    getMDatabind().tvAllTimes.setText("0");
                    getMDatabind().llEmpty.setVisibility(View.VISIBLE);
                    getMDatabind().rlRv.setVisibility(View.GONE);
                }
            }
        });
    }
}
