/*
 * Shows one question and its answer, passed in through the launching intent, in a light or dark
 * theme. actionStart stores the QuestionListBean under QUESTION. onCreate reads it back before
 * initView fills the texts and colors, then either shows the bean's image with Glide or hides the
 * image view.
 */
package com.elnorio.baseinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.QuestionListBean;
import com.elnorio.baseinfo.databinding.ActivityQuestionDetailBinding;
import com.elnorio.baseinfo.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundViewDelegate;
import com.gyf.immersionbar.ImmersionBar;

public class QuestionDetailActivityCustom extends CustomBaseActivity {
    public ActivityQuestionDetailBinding mBinding;
    /**
     * Extra key shared by actionStart, which writes the bean, and onCreate, which reads it.
     */
    public static final String QUESTION = "QUESTION";
    public QuestionListBean questionListBean;
    public boolean isBlack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlack = ApiConfig.getInstance().bnConfigBean.isBlack;
        ImmersionBar.with(this)
                .statusBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg)
                .navigationBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(!isBlack, 0.2f)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_question_detail);

        // Read before initView, because initView dereferences the bean to set the question and
        // answer texts.
        questionListBean = (QuestionListBean) getIntent().getSerializableExtra(QUESTION);

        initView();

        // An empty image URL sets the view to GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(questionListBean.getImageUrl())) {
            mBinding.ivUrl.setVisibility(View.VISIBLE);
            Glide.with(this).load(questionListBean.getImageUrl()).fitCenter().into(mBinding.ivUrl);
        } else {
            mBinding.ivUrl.setVisibility(View.GONE);
        }
    }

    /**
     * The bean is read back with getSerializableExtra, so it has to travel as a Serializable extra
     * under QUESTION.
     */
    public static void actionStart(Context context, QuestionListBean questionListBean) {
        Intent intent = new Intent(context, QuestionDetailActivityCustom.class);
        intent.putExtra(QUESTION, questionListBean);
        context.startActivity(intent);
    }

    private void initView() {
        mBinding.included.tvTitle.setText("常见问题");
        mBinding.included.ivBack.setOnClickListener(view -> finish());

        // Each text gets its label prefix and a newline, so the label sits on its own line above
        // the content.
        mBinding.tvQuestion.setText("问：\n" + questionListBean.getQuestion());
        mBinding.tvAnswer.setText("答：\n" + questionListBean.getAnswer());

        RoundViewDelegate delegate = mBinding.rlLogo.getDelegate();

        // The dark theme removes the logo box's stroke, and the light theme draws it with width 1
        // on a white background.
        if (isBlack) {
            delegate.setBackgroundColor(0xFF222222);
            delegate.setStrokeWidth(0);
            mBinding.llAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            mBinding.included.tvTitle.setTextColor(0xFFFFFFFF);
            mBinding.tvQuestion.setTextColor(0xFFFFFFFF);
            mBinding.tvAnswer.setTextColor(0xFFFFFFFF);
            mBinding.view1.setBackgroundColor(0xFF333333);

        } else {
            delegate.setBackgroundColor(0xFFFFFFFF);
            delegate.setStrokeWidth(1);
            mBinding.llAll.setBackgroundColor(getColor(R.color.white_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back);
            mBinding.included.tvTitle.setTextColor(0xFF3C4348);
            mBinding.tvQuestion.setTextColor(0xFF333333);
            mBinding.tvAnswer.setTextColor(0xFF333333);
            mBinding.view1.setBackgroundColor(0xFFDFDFDF);
        }
    }


}
