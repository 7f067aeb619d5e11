/*
 * Runs one image edit while a looping video plays. Starting in initView, the path goes init, an
 * optional consume step, getOssToken, uploadContent on a background thread, editImage and saveDb.
 * The result arrives later as sticky EventBus success or error events. Shared fields carry state
 * between the steps: imageUrl is set after upload and lets a retry skip the upload, key is set in
 * saveDb and selects which events apply and how closing behaves, and consumeIds and fileId are
 * recorded with the gallery entry. refreshView switches between the processing and the error
 * layout.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.app.App;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.data.AliConfigBean;
import com.garvovel.photoenhancer.data.EventBean;
import com.garvovel.photoenhancer.data.TextToImageBean;
import com.garvovel.photoenhancer.databinding.ActivityEditImageProcessingActivityBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.FileUtil;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditImageProcessingActivityActivity extends BaseActivity<BaseViewModel, ActivityEditImageProcessingActivityBinding> {

    /**
     * Intent extra keys written by actionStart and read back in initView.
     */
    public static final String FILE_PATH = "FILE_PATH";
    public static final String IMAGE_TEXT = "IMAGE_TEXT";
    public SurfaceHolder holder;
    public String path;
    public MediaPlayer player;
    public String imageText;
    /**
     * A millisecond timestamp string that is used both as the gallery row id and as the argument
     * passed to the result screen.
     */
    public String fileId;
    /**
     * Stays null on the free path because only ConsumeInit assigns it.
     */
    public String consumeIds;
    public Gson gson = new Gson();
    /**
     * Empty until an upload succeeds; once set, init calls editImage directly instead of uploading
     * again.
     */
    public String imageUrl = "";
    /**
     * Filled by saveDb from the first result; incoming success and error events are compared
     * against it.
     */
    public String key = "";

    public static void actionStart(Context mContext, String imageText, String path) {
        Intent intent = new Intent(mContext, EditImageProcessingActivityActivity.class);
        intent.putExtra(IMAGE_TEXT, imageText);
        intent.putExtra(FILE_PATH, path);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false, 0.2f).init();

        // EventBus throws when the same subscriber registers twice, so the check prevents that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sticky delivery hands over an event that was posted before registration. The handler runs on
     * the posting thread, which is why the screen change is moved to the UI thread.
     */
    @Subscribe(sticky = true)
    public void query(EventBean.WujieSuccessBean event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only the event for this task's key opens the result screen with fileId and
                // closes this one.
                if (event.key.equals(key)) {
                    EditImageResultActivity.actionStart(EditImageProcessingActivityActivity.this, fileId);
                    finish();
                }
            }
        });
    }

    @Subscribe(sticky = true)
    public void query(EventBean.WujieErrorBean event) {
        if (event.key.equals(key)) {
            // The failure is reported for consumeIds with false before the error layout with retry
            // is shown.
            RecordUtils.ConsumeNotify(consumeIds, false);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshView(true);
                }
            });
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        path = getIntent().getStringExtra(FILE_PATH);
        imageText = getIntent().getStringExtra(IMAGE_TEXT);
        fileId = System.currentTimeMillis() + "";
        GlideUtils.loadImage(this, path, mDatabind.ivImage);
        init();
        initVideo();
        // The processing layout is shown first, and the error paths switch it later.
        refreshView(false);
        initClick();

        // The close button sits below the status bar: a status bar of 72px at density 3 gives 72 +
        // 36 = 108px of top margin, and when the height is unknown 40dp is used instead.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (statusBarHeight <= 0) {
            statusBarHeight = DisplayUtils.dip2px(40);
        }
        statusBarHeight += DisplayUtils.dip2px(12);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDatabind.ivCha.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        mDatabind.ivCha.setLayoutParams(layoutParams);
    }

    private void init() {
        // The flag defaults to true, so the first use skips ConsumeInit. It is cleared only after
        // the server accepts an edit, so a failed free attempt stays free.
        if (SPUtils.getInstance().getBoolean("FREE_EDIT_IMAGE", true)) {
            if (TextUtils.isEmpty(imageUrl)) {
                getOssToken();
            } else {
                editImage();
            }
        } else {
            RecordUtils.ConsumeInit("Edit Image", new RecordUtils.ConsumeInterfaces() {
                @Override
                public void init(String consumeIds) {
                    EditImageProcessingActivityActivity.this.consumeIds = consumeIds;
                    if (TextUtils.isEmpty(imageUrl)) {
                        getOssToken();
                    } else {
                        editImage();
                    }
                }

                @Override
                public void error() {
                    // On error a toast is shown and the failure view with retry appears.
                    showToast(getString(R.string.error_toast));
                    refreshView(true);
                }
            });
        }
    }

    /**
     * Requests temporary storage credentials; on success they go straight to the upload, and any
     * error shows the retry layout.
     */
    private void getOssToken() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("language", "en");
        ApiHelper.customHttp("/cloud/ali/getSts", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                AliConfigBean aliConfigBean = result.convertObj(AliConfigBean.class);
                uploadContent(aliConfigBean);
            }

            @Override
            public void onError(String msg, String code) {
                refreshView(true);
            }
        });
    }

    private void uploadContent(AliConfigBean aliConfigBean) {
        // putObject blocks until the upload finishes, so it runs on its own thread and returns to
        // the UI thread for view changes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectMetadata meta = new ObjectMetadata();
                meta.setCacheControl("no-cache");
                meta.setHeader("Pragma", "no-cache");
                // With overwrite allowed, an object of the same name is replaced instead of making
                // the request fail.
                meta.setHeader("x-oss-forbid-overwrite", "false");
                OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aliConfigBean.getStsAccessKeyId(), aliConfigBean.getStsAccessKeySecret(), aliConfigBean.getSecurityToken());
                OSS oss = new OSSClient(App.instance, aliConfigBean.getEndpoint(), credentialProvider);
                // The object name joins a fixed prefix, a unique prefix and the local file name, so
                // uploads of files with the same name do not overwrite one another.
                final String objectName = "c" + File.separator + "10169699324903716251".toLowerCase() + File.separator + File.separator + UUID.randomUUID().toString() + "_" + FileUtil.getFileName(path);
                PutObjectRequest put = new PutObjectRequest(aliConfigBean.getBucketName(), objectName, path, meta);
                try {
                    // Any failure inside the client, such as a network or credential error, lands
                    // in the catch below and shows the error layout.
                    PutObjectResult result = oss.putObject(put);
                    String eTag = result.getETag();
                    // A non-empty ETag is taken as proof that the object was stored.
                    if (!TextUtils.isEmpty(eTag)) {
                        imageUrl = aliConfigBean.getEndpoint().replace("http://", "http://" + aliConfigBean.getBucketName() + ".") + File.separator + objectName;
                        // The request is sent from the upload thread rather than the UI thread.
                        editImage();

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshView(true);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshView(true);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Sends the uploaded image URL inside a nested imgToImgParamRequest object, together with the
     * prompt and a 768x768 size.
     */
    private void editImage() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language", "en");
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("modelCode", 52);
        JsonObject imgToImgParamRequestJsonObject = new JsonObject();
        imgToImgParamRequestJsonObject.addProperty("init_image_url", imageUrl);
        jsonObject.add("imgToImgParamRequest", imgToImgParamRequestJsonObject);
        jsonObject.addProperty("prompt", imageText);
        jsonObject.addProperty("height", 768);
        jsonObject.addProperty("width", 768);
        ApiHelper.customHttp("cloud/wujie/createAIArt", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                TextToImageBean textToImageBean = result.convertObj(TextToImageBean.class);
                // The call can reach success and still be rejected, so the code inside the body
                // must also equal "200".
                if ("200".equals(textToImageBean.getCode())) {
                    ArrayList<TextToImageBean.WujieAIArtCreateDetailResults> wujieAIArtCreateDetailResults = textToImageBean.getWujieAIArtCreateDetailResults();
                    saveDb(wujieAIArtCreateDetailResults);
                    // Once the task is submitted, the close button appears so the user can leave
                    // while processing goes on.
                    mDatabind.ivCha.setVisibility(View.VISIBLE);
                    SPUtils.getInstance().put("FREE_EDIT_IMAGE", false);
                } else {
                    refreshView(true);
                }
            }

            @Override
            public void onError(String msg, String code) {
                refreshView(true);
            }
        });
    }

    /**
     * Copies the original into the app folder and inserts a gallery row with status "1",
     * consumeIds and the task key, then tells the gallery to refresh. A null or empty result list
     * counts as failure. The "original" prefix keeps the two file names apart even when both
     * timestamps are equal.
     */
    private void saveDb(ArrayList<TextToImageBean.WujieAIArtCreateDetailResults> results) {
        if (results != null && results.size() > 0) {
            String outputPath = MyConfig.getParentFolder(this) + File.separator + System.currentTimeMillis() + ".jpg";
            String inputPath = MyConfig.getParentFolder(this) + File.separator + "original" + System.currentTimeMillis() + ".jpg";
            FileUtil.copyFile(path, inputPath);
            GalleryBean galleryBean = new GalleryBean(fileId, "Edit Image", inputPath, outputPath);
            galleryBean.setStatus("1");
            galleryBean.setConsumeId(consumeIds);
            // Only the first result's key is kept, and it is the value the later events must
            // match.
            key = results.get(0).getKey();
            galleryBean.setKey(key);

            RoomUtils.getGalleryDb().insertBean(galleryBean);
            EventBus.getDefault().post(new EventBean.GalleryRefresh("Edit Image"));
        } else {
            refreshView(true);
        }

    }

    private void initClick() {
        mDatabind.ivCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a key exists, closing returns to MainActivity without finishing it, and the
                // task is followed there through GalleryAnimate. Before that the screen just
                // closes.
                if (!TextUtils.isEmpty(key)) {
                    ActivityUtils.finishToActivity(MainActivity.class, false);
                    EventBus.getDefault().post(new EventBean.GalleryAnimate("Edit Image", key, path));
                } else {
                    finish();
                }
            }
        });
        mDatabind.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry re-runs the whole chain, but it skips the upload when imageUrl is
                // already set.
                init();
                mDatabind.ivCha.setVisibility(View.GONE);
                refreshView(false);
            }
        });
    }

    /**
     * true shows the error message, the retry button and the close button and hides the video;
     * false shows the processing text and video and hides close and retry.
     */
    private void refreshView(boolean isError) {
        if (isError) {
            mDatabind.ivCha.setVisibility(View.VISIBLE);
            mDatabind.tvRetry.setVisibility(View.VISIBLE);
            mDatabind.tvContent.setText("Sorry, the photo does not meet the requirements");
            mDatabind.ivCha.setVisibility(View.VISIBLE);
            mDatabind.surfaceView.setVisibility(View.GONE);
        } else {
            mDatabind.tvRetry.setVisibility(View.INVISIBLE);
            mDatabind.tvContent.setText("The image is being processed, you can return to using other functions " + "After completion, you can view it in the gallery");
            mDatabind.ivCha.setVisibility(View.GONE);
            mDatabind.surfaceView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Plays the bundled video on the surface. prepare() is synchronous, and the completion
     * listener restarts playback after 100 ms, so the video loops.
     */
    private void initVideo() {
        player = new MediaPlayer();

        try {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" +
                    R.raw.video_wst);//初始化本地资源
            player.setDataSource(this, uri);
            holder = mDatabind.surfaceView.getHolder();
            holder.addCallback(new SurfaceViewCallBack());
            player.prepare();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();

                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    handler.sendEmptyMessageDelayed(0, 100);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the player for each delayed message sent by the completion listener.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            player.start();

        }
    };

    /**
     * The player exists before the surface does, so the display is attached only when the surface
     * is created.
     */
    public class SurfaceViewCallBack implements SurfaceHolder.Callback {

        private SurfaceViewCallBack() {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            player.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }

    /**
     * The player is released and set to null, and pending restart messages are removed so a queued
     * message cannot reach it. The screen also unregisters from EventBus so that events stop
     * arriving after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
