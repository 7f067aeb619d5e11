/*
 * Shows a list of question entries passed in through the launching intent, coloured light or dark
 * according to the config flag `isBlack`. `actionStart` puts the list into the intent under
 * `QUESTION_LIST`. `onCreate` reads the theme flag, colours the system bars and inflates the
 * binding, then `initView` colours the header and `initAdapter` fills a vertical list. Tapping a
 * row opens `QuestionDetailActivityCustom` with that row's entry.
 */
package com.elnorio.baseinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.QuestionListBean;
import com.elnorio.baseinfo.databinding.ActivityCommonProblemBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.flyco.roundview.RoundViewDelegate;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class CommonProblemActivityCustom extends CustomBaseActivity {

    /**
     * Extra key shared by `actionStart`, which writes the list, and `initAdapter`, which reads it
     * back.
     */
    public static final String QUESTION_LIST = "QUESTION_LIST";

    /**
     * The `ArrayList` goes through the `Serializable` overload of `putExtra`, so every
     * `QuestionListBean` in it must be serializable for the intent to be written.
     */
    public static void actionStart(Context context, ArrayList<QuestionListBean> questionListBeans) {
        Intent intent = new Intent(context, CommonProblemActivityCustom.class);
        intent.putExtra(QUESTION_LIST, questionListBeans);
        context.startActivity(intent);
    }

    public ActivityCommonProblemBinding mBinding;

    /**
     * Read once in `onCreate` and then used by `initView` and by the adapter for every row, so it
     * must be set before either runs.
     */
    public boolean isBlack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before `ImmersionBar` and `initView` because both branch on it.
        isBlack = ApiConfig.getInstance().bnConfigBean.isBlack;
        ImmersionBar.with(this)
                .statusBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg)
                .navigationBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(!isBlack, 0.2f)
                .init();
        // The binding must exist before `initView` and `initAdapter`, which both reach views
        // through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_problem);
        initView();
        initAdapter();
    }


    private void initAdapter() {
        // The cast is needed because `getSerializableExtra` returns `Serializable`; the value is
        // null when the activity was started without this extra.
        ArrayList<QuestionListBean> questionListBeans = (ArrayList<QuestionListBean>) getIntent().getSerializableExtra(QUESTION_LIST);
        QuestionAdapter adapter = new QuestionAdapter();
        adapter.setItems(questionListBeans);
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                mBinding.rvQuestion.setAdapter(adapter);
        // `position` indexes the same list handed to the adapter, so the tapped row and the entry
        // sent to the detail screen match.
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener<QuestionListBean>() {
            @Override
            public void onClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<QuestionListBean, ?> adapter,
                                @NonNull View view, int position) {
                QuestionDetailActivityCustom.actionStart(mContext, questionListBeans.get(position));
            }
        });
    }

    /**
     * Sets the header title and back action, then applies one of two colour sets to the logo box,
     * page background, back icon and title.
     */
    private void initView() {
        mBinding.included.tvTitle.setText("常见问题");
        mBinding.included.ivBack.setOnClickListener(view -> finish());
        RoundViewDelegate delegate = mBinding.rlLogo.getDelegate();
        if (isBlack) {
            delegate.setBackgroundColor(0xff222222);
            delegate.setStrokeWidth(0);
            mBinding.llAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            mBinding.included.tvTitle.setTextColor(Color.WHITE);
        } else {
            delegate.setBackgroundColor(Color.WHITE);
            delegate.setStrokeWidth(1);
            mBinding.llAll.setBackgroundColor(getColor(R.color.white_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back);
            mBinding.included.tvTitle.setTextColor(0xff3C4348);
        }
    }


    /**
     * Non-static inner class so each bound row can read the activity's `isBlack`.
     */
    public class QuestionAdapter extends BaseQuickAdapter<QuestionListBean, QuickViewHolder> {

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, QuestionListBean itemData) {
            // Concatenating with an empty string turns a null question into the text "null"
            // instead of passing null to `setText`.
            holder.setText(R.id.tv_content, "" + itemData.getQuestion());
            holder.setTextColor(R.id.tv_content, isBlack ? Color.WHITE : 0xff333333);
            holder.setImageResource(R.id.iv_right_arrow, isBlack ? (R.mipmap.kf_right_arrow_black) : R.mipmap.kf_right_arrow_blue);
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            // Every row uses the same layout, whatever the view type.
            return new QuickViewHolder(R.layout.item_custom_question_layout, parent);
        }

    }


}
