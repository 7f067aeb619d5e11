/*
 * Shows a feedback screen that fetches support-center questions from the server, lists up to five
 * of them and lets the user send feedback text with an email address. onCreate sets up the binding
 * first, because getQuestionInfo and initClick both reach views through mBinding. Each request
 * shows a loading indicator and dismisses it in both its success and error callbacks. A successful
 * submit closes the activity, and the copy button puts the account's dataid on the clipboard.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.google.gson.JsonObject;
import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.bean.FeedBackQuestionBean;
import com.garvovel.google.databinding.ActivityFeedBackWhiteBinding;
import com.garvovel.google.ui.adapter.FeedBackAdapterTwo;

import java.util.ArrayList;
import java.util.List;

public class FeedBackWhiteActivity extends BaseActivity {

    public ActivityFeedBackWhiteBinding mBinding;

    /**
     * Passes the title in the "TITLE" extra, which onCreate reads back into tvTitle.
     */
    public static void actionStart(Context context,String title) {
        Intent intent = new Intent(context, FeedBackWhiteActivity.class);
        intent.putExtra("TITLE",title);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back_white);
        getQuestionInfo();
        initClick();
        // Appending an empty string means a missing extra shows as the text "null" instead of
        // handing null to setText.
        mBinding.tvTitle.setText(getIntent().getStringExtra("TITLE")+"");
    }

    private void initClick() {
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(ApiConfig.getInstance().accountInfo.dataid);
                showToast("copy:"+ApiConfig.getInstance().accountInfo.dataid);
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content must be non-empty and at least four characters long, and an email must
                // also be filled in, though its format is not checked here; for example, "abc"
                // shows feedback_tip1 and nothing is sent.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString()) | mBinding.etContent.getText().length() < 4) {
                    showToast(R.string.feedback_tip1);
                } else {
                    if (TextUtils.isEmpty(mBinding.etEmail.getText().toString())) {
                        showToast(R.string.feedback_tip2);
                    } else {
                        submit();
                    }
                }
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 500, so 12 typed characters display
                // "12/500"; this listener only reports the length and does not cut the text.
                mBinding.tvLimit.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void submit() {
        showLoading();
        // Sends the raw text of both fields. On success the screen closes; on error the server
        // message is toasted and the form stays filled for another try.
        ApiHelper.addFeedbackInfo(mBinding.etContent.getText().toString(), mBinding.etEmail.getText().toString(), new RequestCallback() {
            @Override
            public void success(XResult xResult) {
                dismissLoading();
                showToast(R.string.feedback_tip3);
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                dismissLoading();
                // Concatenating an empty string keeps a null message from reaching showToast.
                showToast(msg+"");
            }
        });
    }

    /**
     * Builds a new vertical layout manager and a new adapter on each call, replacing any list
     * shown before.
     */
    private void initAdapter(List<FeedBackQuestionBean.FeedBackResultBean> list) {
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        FeedBackAdapterTwo adapter = new FeedBackAdapterTwo(mContext, list);
        mBinding.rvQuestion.setAdapter(adapter);
    }

    private void getQuestionInfo(){
        showLoading();
        JsonObject params = new JsonObject();
        params.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        // The current time in milliseconds goes out with the language alongside the request.
        params.addProperty("timestamp", System.currentTimeMillis());
        ApiHelper.customHttp("/app/feedback/getSupportCenter", params, new RequestCallback() {
            @Override
            public void success(XResult xResult) {
                dismissLoading();
                // The result string is parsed as a JSON array of groups, and each group carries
                // its own list of questions.
                List<FeedBackQuestionBean> list = JSON.parseArray(xResult.result, FeedBackQuestionBean.class);
                List<FeedBackQuestionBean.FeedBackResultBean> resultList = new ArrayList<>();
                // Flattens questions from all groups in order and stops at five. The break only
                // leaves the inner loop, so each later group checks the cap and breaks at once.
                // For example, groups of 2, 2 and 3 give 2+2+1 items, and the attempt at a sixth
                // makes tvMore visible; exactly five questions in total leave tvMore hidden.
                for (int i = 0; i < list.size(); i++) {
                    FeedBackQuestionBean questionBean = list.get(i);
                    for (int j = 0; j < questionBean.getQuestionInfoResults().size(); j++) {
                        if(resultList.size() == 5){
                            mBinding.tvMore.setVisibility(View.VISIBLE);
                            break;
                        }
                        resultList.add(questionBean.getQuestionInfoResults().get(j));
                    }
                }
                initAdapter(resultList);
            }

            @Override
            public void onError(String msg, String code) {
                dismissLoading();
                // A failed fetch is only logged, and the question list is never set up.
                Log.e(TAG, "onError: " + msg);
            }
        });
    }


}
