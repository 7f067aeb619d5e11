/*
 * Builds a help-center screen with a four-column grid of function icons above a vertical list of
 * question groups, and each group holds its own nested list of questions. On creation it reads the
 * isBlack flag from ApiConfig to choose light or dark colours, inflates the layout and attaches
 * adapters backed by the iconList and moreList fields. It then starts two asynchronous requests,
 * and each success callback clears and refills one of those lists and notifies its adapter.
 * Tapping an icon dispatches on the icon's key: it opens another screen, shows a dialog, or
 * returns a result to the caller.
 */
package com.elnorio.baseinfo.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.base.ConsumeConfig;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.HelpCenterFunctionBean;
import com.elnorio.baseinfo.bean.HelpCenterMoreBean;
import com.elnorio.baseinfo.bean.QuestionListBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.databinding.ActivityCustomCenterBinding;
import com.elnorio.baseinfo.dialog.FeedbackKefuDialog;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.request.ApiManager;
import com.elnorio.baseinfo.request.AuthApi;
import com.elnorio.baseinfo.request.XCallback;
import com.elnorio.baseinfo.utils.AESUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class CustomCenterActivityCustom extends CustomBaseActivity {

    public IconAdapter iconAdapter;
    public MoreAdapter moreAdapter;
    /**
     * Refilled in place by getFunction's success callback rather than reassigned. The icon click
     * handler indexes into it by position, so it must stay in step with what the grid shows.
     */
    public ArrayList iconList = new ArrayList<>();
    public List moreList = new ArrayList<>();
    public boolean isBlack;
    public ActivityCustomCenterBinding mBinding;
    /**
     * Null until getFunction succeeds. The FAQ and CUSTOMER_SERVICE clicks read from it, and the
     * grid has no icons to tap before that same response fills iconList.
     */
    public HelpCenterFunctionBean helpCenterFunctionBean;
    /**
     * Key under which the MEMBERSHIP_BENEFITS branch stores its value in the Intent handed back to
     * the calling activity.
     */
    public final static String RETURN_TYPE = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only once, here. initView, the status bar style and all three adapters use this
        // value, so the theme stays fixed for the life of this screen.
        isBlack = ApiConfig.getInstance().bnConfigBean.isBlack;
        // Dark status bar text goes with the light theme and light text with the dark theme.
        // fitsSystemWindows(false) lets content draw under the status bar, and initView offsets
        // the top bar to make up for that.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(!isBlack, 0.2f).init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_center);
        // Runs after setContentView because it needs mBinding. The two requests start only after
        // initAdapter, because their callbacks call notifyDataSetChanged on the adapters it
        // creates.
        initView();
        initAdapter();
        getFunction();
        getMoreQuestion();
        mBinding.included.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void initView() {
        // Pushes the custom top bar down by the status bar height so it does not sit beneath the
        // status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.included.rlTop.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        mBinding.included.rlTop.setLayoutParams(layoutParams);
        mBinding.included.tvTitle.setText("客服中心");
        // Delegate styling the rounded container behind the icon grid. The dark theme uses a
        // stroke width of 0 and the light theme a width of 1.
        RoundViewDelegate delegate = mBinding.rlLogo.getDelegate();
        if (isBlack) {
            mBinding.viewTop.setBackgroundResource(R.drawable.shape_custom_bg_black);
            mBinding.tv1.setTextColor(0xFFFFFFFF);
            mBinding.tv2.setTextColor(0xFFB7B7B7);
            delegate.setBackgroundColor(0xFF222222);
            delegate.setStrokeWidth(0);
            mBinding.rlAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            mBinding.included.tvTitle.setTextColor(0xFFFFFFFF);
        } else {
            mBinding.viewTop.setBackgroundResource(R.drawable.shape_custom_bg_blue);
            mBinding.tv1.setTextColor(0xFF3C4348);
            mBinding.tv2.setTextColor(0xFF7D858D);
            delegate.setBackgroundColor(0xFFFFFFFF);
            delegate.setStrokeWidth(1);
            mBinding.rlAll.setBackgroundColor(getColor(R.color.white));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back);
            mBinding.included.tvTitle.setTextColor(0xFF3C4348);
        }
    }

    private void initAdapter() {
        iconAdapter = new IconAdapter();
        iconAdapter.setItems(iconList);
        // Fixed four-column grid with vertical scrolling turned off on its layout manager.
        mBinding.rvLogo.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvLogo.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the merged iconList, so the keys come from whatever the
                // server and ConsumeConfig supplied. A key that matches no case makes the tap do
                // nothing.
                String key = ((HelpCenterFunctionBean.IconList) iconList.get(i)).getKey();
                switch (key) {
                    case "SUBSCRIPTION_MANAGEMENT":
                        openActivity(SubscriptionManagementActivityCustom.class);
                        break;
                    case "FAQ":
                        CommonProblemActivityCustom.actionStart(mContext, helpCenterFunctionBean.getQuestionList());
                        break;
                    case "CUSTOMER_SERVICE":
                        FeedbackKefuDialog feedbackKefuDialog = new FeedbackKefuDialog(CustomCenterActivityCustom.this, helpCenterFunctionBean.getQrcodeUrl());
                        feedbackKefuDialog.show();
                        break;
                    case "FEEDBACK":
                        openActivity(CustomFeedbackActivityCustom.class);
                        break;
                    case "MEMBERSHIP_BENEFITS":
                        // Sets RESULT_OK with the value MEMBERSHIP_BENEFITS under RETURN_TYPE and
                        // then closes, leaving the caller to act on the result.
                        Intent intent = new Intent();
                        intent.putExtra(RETURN_TYPE, "MEMBERSHIP_BENEFITS");
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });

        moreAdapter = new MoreAdapter();
        moreAdapter.setItems(moreList);
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rvQuestion.setAdapter(moreAdapter);
    }

    private void getFunction() {
        // The plain payload holds the configured language and the current time in milliseconds as
        // a string. Only its AES encryption under bodyKey is sent, wrapped as a single vs field in
        // the JSON body.
        JsonObject params = new JsonObject();
        params.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String paramJson = params.toString();
        String vs = AESUtil.encrypt(paramJson, ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vs", vs);
        ApiManager.getInstance().create(AuthApi.class)
                .helpCenterFunction(
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()),
                        ApiHelper.getHeaderMap()
                )
                .enqueue(new XCallback() {
                    @Override
                    public void onLoadSuccess(Call<XResult> call, XResult result) {
                        // Stored in the field so the icon click handler can reach its question
                        // list and QR code URL later.
                        helpCenterFunctionBean = result.convertObj(HelpCenterFunctionBean.class);
                        ArrayList<HelpCenterFunctionBean.IconList> iconList = helpCenterFunctionBean.getIconList();
                        // Whatever mergeIconList returns is what the grid shows. This local
                        // variable shadows the field, which is why the next two lines qualify the
                        // field with CustomCenterActivityCustom.this.
                        iconList = ConsumeConfig.mergeIconList(iconList);
                        CustomCenterActivityCustom.this.iconList.clear();
                        CustomCenterActivityCustom.this.iconList.addAll(iconList);
                        iconAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onLoadError(String msg, String code) {
                        // Shows the server message and leaves the current icon list as it was.
                        showToast(msg);
                    }

                    @Override
                    public void onResetAccount() {
                        // Sends the same request again, so each reset signal triggers one more
                        // attempt.
                        getFunction();
                    }
                });
    }

    /**
     * Builds the same encrypted request shape as getFunction but sends it to helpCenterMore. Its
     * response feeds the grouped question list.
     */
    private void getMoreQuestion() {
        JsonObject params = new JsonObject();
        params.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String paramJson = params.toString();
        String vs = AESUtil.encrypt(paramJson, ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vs", vs);
        ApiManager.getInstance().create(AuthApi.class)
                .helpCenterMore(
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()),
                        ApiHelper.getHeaderMap()
                )
                .enqueue(new XCallback() {
                    @Override
                    public void onLoadSuccess(Call<XResult> call, XResult result) {
                        // The result string is parsed directly as a JSON array with fastjson, and
                        // each element becomes one group row in moreAdapter.
                        List<HelpCenterMoreBean> moreBeans = JSON.parseArray(result.result, HelpCenterMoreBean.class);
                        moreList.clear();
                        moreList.addAll(moreBeans);
                        moreAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onLoadError(String msg, String code) {
                        showToast(msg);
                    }

                    @Override
                    public void onResetAccount() {
                        getMoreQuestion();
                    }
                });
    }


    /**
     * Grid cell adapter that shows the icon title and the logo loaded by Glide from the icon's
     * logo value, with the text colour chosen by isBlack.
     */
    public class IconAdapter extends BaseQuickAdapter<HelpCenterFunctionBean.IconList, QuickViewHolder> {
        private IconAdapter() {
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_custom_icon_layout, parent);
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, HelpCenterFunctionBean.IconList icon) {
            // Appending "" means a null title shows as the text "null" instead of passing null to
            // setText.
            holder.setText(R.id.tv_name, icon.getTitle() + "");
            ImageView ivLogo = holder.getView(R.id.iv_logo);
            Glide.with(mContext).load(icon.getLogo()).into(ivLogo);
            holder.setTextColor(R.id.tv_name, isBlack ? 0xFFFFFFFF : 0xFF333333);
        }
    }

    /**
     * Adapter for the question groups. Each row holds a title, a copy icon and its own nested
     * question list.
     */
    public class MoreAdapter extends BaseQuickAdapter<HelpCenterMoreBean, QuickViewHolder> {
        private MoreAdapter() {
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_custom_more_layout, parent);
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, HelpCenterMoreBean moreBean) {
            RoundRelativeLayout roundRelativeLayout = holder.getView(R.id.rl_logo);
            RoundViewDelegate viewDelegate = roundRelativeLayout.getDelegate();
            // Both branches set every themed property, so a recycled holder is fully restyled
            // whatever it showed before.
            if (isBlack) {
                viewDelegate.setBackgroundColor(0xFF222222);
                viewDelegate.setStrokeWidth(0);
                holder.setTextColor(R.id.tv_title, 0xFFFFFFFF);
                holder.setImageResource(R.id.iv_copy_data, R.mipmap.kf_id_copy_white);
                holder.setBackgroundColor(R.id.view1, 0xFF333333);
            } else {
                viewDelegate.setBackgroundColor(0xFFFFFFFF);
                viewDelegate.setStrokeWidth(1);
                holder.setTextColor(R.id.tv_title, 0xFF333333);
                holder.setImageResource(R.id.iv_copy_data, R.mipmap.kf_id_copy_black);
                holder.setBackgroundColor(R.id.view1, 0xFFDFDFDF);
            }
            holder.setText(R.id.tv_title, moreBean.getTitle() + "");
            ImageView ivCopy = holder.getView(R.id.iv_copy_data);
            // only the first group offers copying the account data id
            ivCopy.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            RecyclerView recyclerView = holder.getView(R.id.rv_question);
            // A new QuestionAdapter and layout manager are created on every bind, so a recycled
            // row replaces its inner list outright instead of updating it.
            QuestionAdapter questionAdapter = new QuestionAdapter();
            questionAdapter.setItems(moreBean.getContentList());
            // The inner list cannot scroll vertically, which leaves scrolling to the outer
            // rvQuestion list.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(questionAdapter);
            questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    // Index i refers to the content list of the group captured in this bind, which
                    // is the same list given to questionAdapter.setItems.
                    QuestionDetailActivityCustom.actionStart(mContext, moreBean.getContentList().get(i));
                }
            });
            // A long press copies accountInfo.dataid to the clipboard and repeats it in a toast.
            // Returning false reports the long press as not consumed.
            ivCopy.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    systemService.setText(ApiConfig.getInstance().accountInfo.dataid);
                    showToast("copy:" + ApiConfig.getInstance().accountInfo.dataid);
                    return false;
                }
            });
        }
    }

    /**
     * Adapter for the questions inside one group. It shows the question text, and its text colour
     * and arrow image follow isBlack.
     */
    public class QuestionAdapter extends BaseQuickAdapter<QuestionListBean, QuickViewHolder> {
        private QuestionAdapter() {
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_custom_question_layout, parent);
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, QuestionListBean questionListBean) {
            // Appending "" shows a null question as "null" rather than passing null to setText.
            holder.setText(R.id.tv_content, questionListBean.getQuestion() + "");
            holder.setTextColor(R.id.tv_content, isBlack ? 0xFFFFFFFF : 0xFF333333);
            holder.setImageResource(R.id.iv_right_arrow, isBlack ? R.mipmap.kf_right_arrow_black : R.mipmap.kf_right_arrow_blue);
        }
    }
}
