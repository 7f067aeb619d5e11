/*
 * Shows one help question and its answer, passed in the intent as a Serializable bean under BEAN.
 * The layout is chosen by the isblack flag in GoogleConfig. Each layout has its own generated
 * binding class, so the same steps are written twice: set the question text, then render the first
 * answer whose type is "text" as HTML.
 */
package com.garvovel.google.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.databinding.DataBindingUtil;

import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.bean.FeedBackQuestionBean;
import com.garvovel.google.databinding.ActivityFeedBackDetailBlackBinding;
import com.garvovel.google.databinding.ActivityFeedBackDetailWhiteBinding;

public class FeedBackDetailBlackActivity extends BaseActivity {

    public static final String BEAN="BEAN";
    public FeedBackQuestionBean.FeedBackResultBean feedBackResultBean;

    public static void actionStart(Context context, FeedBackQuestionBean.FeedBackResultBean bean){
        Intent intent = new Intent(context,FeedBackDetailBlackActivity.class);
        // The bean travels as a Serializable extra and is read back with getSerializableExtra in
        // onCreate.
        intent.putExtra(BEAN,bean);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before either layout is inflated, because both branches use it.
        feedBackResultBean = (FeedBackQuestionBean.FeedBackResultBean) getIntent().getSerializableExtra(BEAN);
        if(GoogleConfig.getInstance().googleConfigBean.isblack){
            ActivityFeedBackDetailBlackBinding mBinding = DataBindingUtil.setContentView(this,R.layout.activity_feed_back_detail_black);
            mBinding.setClick(new ProxyClick());
            mBinding.tvQuestion.setText(feedBackResultBean.getQuestion());
            for (int i = 0; i < feedBackResultBean.getAnswers().size(); i++) {
                FeedBackQuestionBean.FeedBackResultBean.FeedBackAnswer feedBackAnswer = feedBackResultBean.getAnswers().get(i);
                // Only the first "text" answer is shown; answers of other types are skipped. If
                // there is none, tvAnswer keeps whatever the layout gives it.
                if("text".equals(feedBackAnswer.getType())){
                    mBinding.tvAnswer.setText(Html.fromHtml(feedBackAnswer.getContent()));
                    break;
                }
            }

        }else{
            ActivityFeedBackDetailWhiteBinding mBinding = DataBindingUtil.setContentView(this,R.layout.activity_feed_back_detail_white);
            mBinding.setClick(new ProxyClick());
            mBinding.tvQuestion.setText(feedBackResultBean.getQuestion());
            for (int i = 0; i < feedBackResultBean.getAnswers().size(); i++) {
                FeedBackQuestionBean.FeedBackResultBean.FeedBackAnswer feedBackAnswer = feedBackResultBean.getAnswers().get(i);
                if("text".equals(feedBackAnswer.getType())){
                    mBinding.tvAnswer.setText(Html.fromHtml(feedBackAnswer.getContent()));
                    break;
                }
            }
        }
    }

    /**
     * The same proxy is set on both bindings, so toBack works in either layout.
     */
    public class ProxyClick {
        public void toBack(){
            finish();
        }
    }
}
