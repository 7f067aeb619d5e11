/*
 * Lists every support-center question group in a RecyclerView, using a dark or light layout chosen
 * by GoogleConfig's isblack flag. It sends the same language-and-timestamp request as
 * FeedBackBlackActivity. Here the whole parsed group list goes to FeedBackAdapterOne, without the
 * five-item cap.
 */
package com.garvovel.google.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.bean.FeedBackQuestionBean;
import com.garvovel.google.ui.adapter.FeedBackAdapterOne;

import java.util.List;

public class FeedBackQuestionActivity extends BaseActivity {
    
    public RecyclerView rvQuestion;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if(GoogleConfig.getInstance().googleConfigBean.isblack){
            setContentView(R.layout.activity_feed_back_question);
        }else{
            setContentView(R.layout.activity_feed_back_question_white);
        }

        // Views are looked up by id, so both layouts must contain rv_question and iv_back.
        rvQuestion = findViewById(R.id.rv_question);

        getQuestionInfo();

        
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter(List<FeedBackQuestionBean> lists){
        rvQuestion.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        FeedBackAdapterOne adapter = new FeedBackAdapterOne(mContext,lists);
        rvQuestion.setAdapter(adapter);
    }

    private void getQuestionInfo(){
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("timestamp",System.currentTimeMillis());
        ApiHelper.customHttp("/app/feedback/getSupportCenter",jsonObject,new RequestCallback() {
            @Override
            public void success(XResult result) {
                dismissLoading();
                List<FeedBackQuestionBean> lists = JSON.parseArray(result.result,FeedBackQuestionBean.class);
                
                // The full parsed list goes to the adapter; nothing is flattened or trimmed.
                initAdapter(lists);
            }

            @Override
            public void onError(String msg, String code) {
                dismissLoading();
                // Failure is only logged; the RecyclerView is left without an adapter.
                Log.e(TAG, "onError: "+msg );
            }
        });

    }

}
