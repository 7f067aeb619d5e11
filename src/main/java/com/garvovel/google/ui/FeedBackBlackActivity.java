/*
 * Shows a feedback page with a title passed in the intent and a short list of help questions. The
 * list is loaded from the support-center endpoint, capped at five entries, and tvMore is revealed
 * when more questions exist; tvMore opens the full list. The form sends the typed content and
 * email, but only once the content has at least four characters and the email is not empty. A
 * success toast then closes the screen.
 */
package com.garvovel.google.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.google.gson.JsonObject;
import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.bean.FeedBackQuestionBean;
import com.garvovel.google.databinding.ActivityFeedBackBlackBinding;
import com.garvovel.google.ui.adapter.FeedBackAdapterTwo;

import java.util.ArrayList;
import java.util.List;

public class FeedBackBlackActivity extends BaseActivity {
    
    public ActivityFeedBackBlackBinding mBinding;
    /**
     * Intent extra key for the title, shared by actionStart and onCreate.
     */
    public static final String TITLE = "TITLE";
    
    public static void actionStart(Context context,String title){
        Intent intent = new Intent(context,FeedBackBlackActivity.class);
        intent.putExtra(TITLE,title);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back_black);
        // Prefixing with "" turns a missing extra into the text "null".
        mBinding.tvTitle.setText(""+getIntent().getStringExtra(TITLE));
        getQuestionInfo();
        initClick();
    }
    
    private void initClick(){
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(FeedBackQuestionActivity.class);
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // Copies the account's dataid to the clipboard and echoes it in a toast.
                cm.setText(ApiConfig.getInstance().accountInfo.dataid);

                showToast("copy:"+ApiConfig.getInstance().accountInfo.dataid);
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "abc" (3 characters) shows feedback_tip1. "abcd" with an empty email
                // shows feedback_tip2. Only "abcd" plus an email reaches submit.
                if(!TextUtils.isEmpty(mBinding.etContent.getText().toString()) && mBinding.etContent.getText().length()>=4){
                    if(TextUtils.isEmpty(mBinding.etEmail.getText().toString())){
                        showToast(R.string.feedback_tip2);
                    }else{
                        submit();
                    }

                }else{
                    showToast(R.string.feedback_tip1);
                }
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500, for example 37 characters gives "37/500".
                // Nothing here stops input past 500.
                mBinding.tvLimit.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submit(){
        showLoading();
        // Content and email are sent exactly as typed, without trimming.
        ApiHelper.addFeedbackInfo(mBinding.etContent.getText().toString(), mBinding.etEmail.getText().toString(), new RequestCallback() {
            @Override
            public void success(XResult result) {
                dismissLoading();
                showToast(R.string.feedback_tip3);
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                dismissLoading();
                // Only the message is shown to the user.
                showToast(""+msg);
            }
        });
    }

    private void initAdapter(List<FeedBackQuestionBean.FeedBackResultBean> lists){
        // A new layout manager and adapter are installed on each call.
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        FeedBackAdapterTwo adapter = new FeedBackAdapterTwo(mContext,lists);
        mBinding.rvQuestion.setAdapter(adapter);
    }

    private void getQuestionInfo(){
        showLoading();
        JsonObject jsonObject = new JsonObject();
        // The request body carries the configured language and the current time in milliseconds.
        jsonObject.addProperty("language",ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("timestamp",System.currentTimeMillis());
        ApiHelper.customHttp("/app/feedback/getSupportCenter",jsonObject,new RequestCallback() {
            @Override
            public void success(XResult result) {
                dismissLoading();
                List<FeedBackQuestionBean> lists = JSON.parseArray(result.result,FeedBackQuestionBean.class);
                List<FeedBackQuestionBean.FeedBackResultBean> datas = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    FeedBackQuestionBean bean = lists.get(i);
                    for (int j = 0; j < bean.getQuestionInfoResults().size(); j++) {
                        // Questions are taken from the groups in order until five are collected.
                        // The check runs before each add, so exactly five questions in total leave
                        // tvMore hidden. Example: groups of 3 and 4 give all 3 plus 2 of the
                        // second group, and tvMore is shown. Every later group then stops at its
                        // first item.
                        if(datas.size() == 5){
                            mBinding.tvMore.setVisibility(View.VISIBLE);
                            break;
                        }
                        datas.add(bean.getQuestionInfoResults().get(j));
                    }
                }

                // An empty list is still installed if no group holds questions.
                initAdapter(datas);
            }

            @Override
            public void onError(String msg, String code) {
                dismissLoading();
                // Failure is only logged, so the list stays empty and the user sees no message.
                Log.e(TAG, "onError: "+msg );
            }
        });

    }
}
