/*
 * Uploads one image as Base64 to cloud/picup/imageAnimation. On a successful response it saves the
 * returned video as an .mp4, records a gallery entry and opens AnimateResultActivity. While the
 * request runs, a 9-second CountDownTimer grows a progress bar; any failure cancels it and swaps
 * in an error layout with retry and close. The FREE_ANIMATE flag in SPUtils lets the first run
 * skip RecordUtils consumption, and a success clears it. initProgress must run before refreshView,
 * which starts or cancels the timer it creates.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.data.EventBean;
import com.garvovel.photoenhancer.data.ImageAnimationBean;
import com.garvovel.photoenhancer.databinding.ActivityAnimateProcessingBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.FileUtil;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;

import java.io.File;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class AnimateProcessingActivity extends BaseActivity<BaseViewModel, ActivityAnimateProcessingBinding> {
    public String path;
    public static final String FILE_PATH = "FILE_PATH";

    public CountDownTimer countDownTimer;
    /**
     * Creation time in milliseconds as a string, fixed for the activity's life. It keys the
     * gallery row and is passed to AnimateResultActivity, and a retry reuses it.
     */
    public String fileId;
    /**
     * Set only by the paid path in init; on the free path it is still null when passed to
     * ConsumeNotify.
     */
    public String consumeIds;

    /**
     * 启动入口
     *
     * @param context 上下文
     */
    public static void actionStart(Context context, String path) {
        Intent intent = new Intent(context, AnimateProcessingActivity.class);
        intent.putExtra(FILE_PATH, path);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        path = getIntent().getStringExtra(FILE_PATH);
        fileId = System.currentTimeMillis() + "";

        GlideUtils.loadImage(this, path, getMDatabind().ivImage);
        initProgress();
        init();
        refreshView(false);
        initClick();

        // When the reported status bar height is not positive, 40dp is used instead, and the close
        // button sits 12dp below it.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if(statusBarHeight<=0){
            statusBarHeight = DisplayUtils.dip2px(40);
        }
        int topMargin = statusBarHeight+DisplayUtils.dip2px(12);
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) getMDatabind().ivCha.getLayoutParams();
        linearLayoutParams.topMargin=topMargin;
        getMDatabind().ivCha.setLayoutParams(linearLayoutParams);
    }
    private void initClick(){
        getMDatabind().ivCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getMDatabind().tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the processing layout, which restarts the timer from its full 9
                // seconds, then runs the free or paid request again.
                refreshView(false);
                init();
            }
        });
    }
    private void refreshView(boolean isError){
        if(isError){
            // Cancelling freezes the progress bar where it is. The close button is shown only in
            // this error state, not while processing.
            countDownTimer.cancel();
            getMDatabind().imageSwitch.setVisibility(View.INVISIBLE);
            getMDatabind().ivError.setVisibility(View.VISIBLE);
            getMDatabind().tvRetry.setVisibility(View.VISIBLE);
            getMDatabind().tvContent.setText("Sorry, the photo does not meet the requirements");
            getMDatabind().rlProgress.setVisibility(View.GONE);
            getMDatabind().ivFailProgress.setVisibility(View.VISIBLE);
            getMDatabind().ivCha.setVisibility(View.VISIBLE);
        }else{
            countDownTimer.start();
            getMDatabind().imageSwitch.startAnime();
            getMDatabind().imageSwitch.setVisibility(View.VISIBLE);
            getMDatabind().ivError.setVisibility(View.GONE);
            getMDatabind().tvRetry.setVisibility(View.INVISIBLE);
            getMDatabind().tvContent.setText("The image is being processed, please do not exit the application");
            getMDatabind().rlProgress.setVisibility(View.VISIBLE);
            getMDatabind().ivFailProgress.setVisibility(View.GONE);
            getMDatabind().ivCha.setVisibility(View.GONE);
        }
    }

    private void initProgress(){
        // Lasts 9000 ms with a tick every 100 ms. onFinish is empty, so the bar just stops growing
        // if the request takes longer.
        countDownTimer = new CountDownTimer(9000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                RelativeLayout.LayoutParams rlProgress = (RelativeLayout.LayoutParams) getMDatabind().viewProgressContent.getLayoutParams();
                // Width is the elapsed fraction times the screen width less 40dp, minus 100px.
                // With a 1080px screen where 40dp is 120px and 4500 ms left: 960 × 4500 / 9000 −
                // 100 = 380px.
                rlProgress.width = (int) ((DisplayUtils.getWidthPx()-DisplayUtils.dip2px(40)) *(9000-millisUntilFinished)/9000)-100;
                getMDatabind().viewProgressContent.setLayoutParams(rlProgress);
            }

            @Override
            public void onFinish() {
            }
        };

        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.loading_second_false);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.loading_second_true);
        getMDatabind().imageSwitch.initData(bitmap1,bitmap2);
    }

    private void init(){
        // Defaults to true, so a first run skips consumption; convertPhoto sets it to false after
        // a successful result.
        boolean isFreeAnimate = SPUtils.getInstance().getBoolean("FREE_ANIMATE",true);
        if(isFreeAnimate){
            convertPhoto();
        }else{
            // On the paid path, convertPhoto waits for the consume ids. On error a toast shows
            // and the failure layout appears.
            RecordUtils.ConsumeInit("Animate", new RecordUtils.ConsumeInterfaces() {
                @Override
                public void init(String cIds) {
                    consumeIds = cIds;
                    convertPhoto();
                }

                @Override
                public void error() {
                    showToast(getString(R.string.error_toast));
                    refreshView(true);
                }
            });
        }
    }

    private void convertPhoto(){
        JsonObject object = new JsonObject();
        // One JSON body carries the account id, a fixed language, the send time and the whole
        // image as Base64.
        object.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        object.addProperty("language", "en");
        object.addProperty("timestamp", System.currentTimeMillis());
        object.addProperty("imageBase64", BitmapUtils.imageToBase64(path));

        ApiHelper.customHttp("cloud/picup/imageAnimation", object, new RequestCallback() {
            @Override
            public void success(XResult result) {
                ImageAnimationBean result1 = result.convertObj(ImageAnimationBean.class);
                // Only the response code "10000" counts as success. Any other code, or an onError
                // call, shows the error layout and notifies consumption with false.
                if("10000".equals(result1.getCode())){
                    String dstPath = MyConfig.getParentFolder(AnimateProcessingActivity.this)+File.separator+ System.currentTimeMillis()+".mp4";
                    // The video arrives as Base64 and is written to the parent folder as a
                    // millisecond-named .mp4 before the gallery row is saved.
                    BitmapUtils.base64ToFile(result1.getVideo(),dstPath);
                    saveDb(dstPath);
                    // saveDb has already called finish(), which does not stop this callback, so
                    // the true notification and the flag update still run.
                    RecordUtils.ConsumeNotify(consumeIds,true);
                    SPUtils.getInstance().put("FREE_ANIMATE",false);
                }else{
                    refreshView(true);
                    RecordUtils.ConsumeNotify(consumeIds,false);
                }
            }

            @Override
            public void onError(String msg, String code) {
                refreshView(true);
                RecordUtils.ConsumeNotify(consumeIds,false);
            }
        });
    }

    private void saveDb(String videoPath){
        // Copies the source image next to the video, so the gallery row points at files in the
        // parent folder rather than at the input path.
        String toPath = MyConfig.getParentFolder(this)+File.separator+System.currentTimeMillis()+".jpg";
        FileUtil.copyFile(path,toPath);
        GalleryBean galleryBean = new GalleryBean(fileId, "Animate",toPath,videoPath);
        RoomUtils.getGalleryDb().insertBean(galleryBean);
        // Inserts the row first, then posts GalleryRefresh for Animate, so subscribers reload
        // after the data exists.
        EventBus.getDefault().post(new EventBean.GalleryRefresh("Animate"));

        AnimateResultActivity.actionStart(this,fileId);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from resizing the progress view after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
