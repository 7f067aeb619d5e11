/*
 * Shows a waiting screen while a picked photo is sent to a cloud enhancement endpoint, then stores
 * the result and opens the result screen. onCreate reads the source path and color flag, builds a
 * 9-second progress timer and a two-frame animation, and starts the request through init(). init()
 * either uses the single free enhancement or first gets consume ids from RecordUtils. A successful
 * response is decoded and written as a JPEG, and saveDb records a copy of the original plus the
 * result under fileId before handing off to EnhanceResultActivity. Any failure switches
 * refreshView into its error state, whose retry button repeats the initProgress, init, refreshView
 * sequence.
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
import com.garvovel.photoenhancer.data.ConvertPhotoBean;
import com.garvovel.photoenhancer.data.EventBean;
import com.garvovel.photoenhancer.databinding.ActivityEnhanceProcessingBinding;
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

public class EnhanceProcessingActivity  extends BaseActivity<BaseViewModel, ActivityEnhanceProcessingBinding> {
    /**
     * actionStart writes these extras and onCreate reads them back, so both sides must use these
     * constants.
     */
    public static final String FILE_PATH = "FILE_PATH";
    public static final String IS_COLOR = "IS_COLOR";

    /**
     * Absolute path of the picked source image; it is loaded into ivImage, base64-encoded into the
     * request and copied in saveDb.
     */
    public String path;

    /**
     * Ids from RecordUtils.ConsumeInit, reported back through ConsumeNotify with the outcome;
     * init() assigns them only on the non-free path.
     */
    public String consumeIds;

    /**
     * Each initProgress call replaces this timer, and refreshView starts or cancels whichever
     * instance is current.
     */
    public CountDownTimer countDownTimer;

    /**
     * Set once in onCreate from the current time in milliseconds, so retries reuse it; it is the
     * GalleryBean key that EnhanceResultActivity looks up.
     */
    public String fileId;

    public boolean isColor;


    /**
     * b is the colorize flag, stored under IS_COLOR.
     */
    public static void actionStart(Context context, String filePath, boolean b) {
        Intent intent = new Intent(context, EnhanceProcessingActivity.class);
        intent.putExtra(FILE_PATH, filePath);
        intent.putExtra(IS_COLOR, b);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();

        path = getIntent().getStringExtra(FILE_PATH);
        isColor = getIntent().getBooleanExtra(IS_COLOR, false);
        fileId = System.currentTimeMillis() + "";
        GlideUtils.loadImage(this, path, getMDatabind().ivImage);
        // initProgress must run before refreshView, which calls start or cancel on countDownTimer
        // and needs it to exist.
        initProgress();
        init();
        refreshView(false);
        initClick();

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Falls back to 40 dp when ImmersionBar reports no height, then adds 12 dp so the close
        // button sits below the status bar, because this screen is not fitted to system windows.
        if (statusBarHeight <= 0) {
            statusBarHeight = DisplayUtils.dip2px(40);
        }
        statusBarHeight += DisplayUtils.dip2px(12);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getMDatabind().ivCha.getLayoutParams();
        params.topMargin = statusBarHeight;
        getMDatabind().ivCha.setLayoutParams(params);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }


    private void initClick() {
        getMDatabind().ivCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getMDatabind().tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initProgress();
                init();
                refreshView(false);
            }
        });
    }

    /**
     * With isFail true it stops the progress timer and shows the error image, retry and close
     * buttons. With false it restarts the timer and animation and hides retry and close while the
     * request runs.
     */
    private void refreshView(boolean isFail) {
        if (isFail) {
            countDownTimer.cancel();
            getMDatabind().imageSwitch.setVisibility(View.INVISIBLE);
            getMDatabind().ivError.setVisibility(View.VISIBLE);
            getMDatabind().tvRetry.setVisibility(View.VISIBLE);
            getMDatabind().tvContent.setText("Sorry, the photo does not meet the requirements");
            getMDatabind().rlProgress.setVisibility(View.GONE);
            getMDatabind().ivFailProgress.setVisibility(View.VISIBLE);
            getMDatabind().ivCha.setVisibility(View.VISIBLE);
        } else {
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


    private void initProgress() {
        // Runs for 9000 ms, ticking every 100 ms; onFinish does nothing, so the bar keeps its last
        // width until the response arrives.
        countDownTimer = new CountDownTimer(9000,100) {
            @Override
            public void onTick(long millisUntilFinished) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDatabind().viewProgressContent.getLayoutParams();
                // Width grows linearly with elapsed time across the screen width minus 40 dp, less
                // 100 px; e.g. with 1000 px available and 4500 ms elapsed, 1000*4500/9000-100 =
                // 400 px.
                layoutParams.width = (int) ((DisplayUtils.getWidthPx()-DisplayUtils.dip2px(40))*(9000-millisUntilFinished)/9000)-100;
                getMDatabind().viewProgressContent.setLayoutParams(layoutParams);
            }

            @Override
            public void onFinish() {
            }
        };

        Bitmap left = BitmapFactory.decodeResource(getResources(), R.mipmap.loading_first_false);
        Bitmap right = BitmapFactory.decodeResource(getResources(),R.mipmap.loading_first_true);
        // These two loading frames are alternated by imageSwitch once refreshView calls
        // startAnime.
        getMDatabind().imageSwitch.initData(left,right);
    }

    private void init() {
        // FREE_ENHANCE defaults to true, so the first enhancement skips RecordUtils; convertPhoto
        // clears the flag after a success.
        if (SPUtils.getInstance().getBoolean("FREE_ENHANCE", true)) {
            convertPhoto();
        } else {
            RecordUtils.ConsumeInit("Enhance", new RecordUtils.ConsumeInterfaces() {
                @Override
                public void init(String ids) {
                    consumeIds = ids;
                    convertPhoto();
                }

                @Override
                public void error() {
                    // No request is sent here, so the failure view with retry is shown.
                    showToast(getString(R.string.error_toast));
                    refreshView(true);
                }
            });
        }
    }

    private void convertPhoto() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        // Sends 2 when colorization was requested, otherwise 0.
        jsonObject.addProperty("ifColor", isColor?2:0);
        jsonObject.addProperty("language", "en");
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("imageBase64", BitmapUtils.imageToBase64(path));

        ApiHelper.customHttp("cloud/picup/convertPhoto", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                ConvertPhotoBean bean = result.convertObj(ConvertPhotoBean.class);
                // Only the response code "10000" counts as success. Any other code, like a
                // transport error, shows the failure view and reports the consume as failed.
                if ("10000".equals(bean.getCode())) {
                    Bitmap bitmap = BitmapUtils.stringToBitmap(bean.getBinaryDataBase64());
                    // A millisecond timestamp in the name keeps successive results from
                    // overwriting each other in the app folder.
                    String pathTemp = MyConfig.getParentFolder(EnhanceProcessingActivity.this) + File.separator + System.currentTimeMillis() + ".jpg";
                    BitmapUtils.saveBitmapPath(bitmap, pathTemp);
                    // saveDb calls finish(), but the remaining lines of this callback still run.
                    saveDb(pathTemp);

                    RecordUtils.ConsumeNotify(consumeIds, true);
                    SPUtils.getInstance().put("FREE_ENHANCE", false);
                } else {
                    refreshView(true);
                    RecordUtils.ConsumeNotify(consumeIds, false);
                }
            }

            @Override
            public void onError(String errorMsg, String code) {
                refreshView(true);
                RecordUtils.ConsumeNotify(consumeIds, false);
            }
        });

    }

    /**
     * Copies the source into the app folder so the record points at a copy held there. It then
     * inserts the record, posts a refresh event tagged "Enhance", opens the result screen and
     * closes this one.
     */
    private void saveDb(String pathTemp) {
        String copyPath = MyConfig.getParentFolder(this) + File.separator + "original" + System.currentTimeMillis() + ".jpg";
        FileUtil.copyFile(path,copyPath);

        GalleryBean bean = new GalleryBean(fileId, "Enhance", copyPath, pathTemp);
        // The insert must come before EnhanceResultActivity starts, because its initView loads the
        // record by fileId.
        RoomUtils.getGalleryDb().insertBean(bean);

        EventBus.getDefault().post(new EventBean.GalleryRefresh("Enhance"));
        EnhanceResultActivity.actionStart(this, this.fileId);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from resizing views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
