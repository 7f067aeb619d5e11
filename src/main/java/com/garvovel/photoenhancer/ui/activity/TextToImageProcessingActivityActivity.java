/*
 * Shows a looping processing video while it submits an image-generation request, then waits for a
 * sticky event-bus result whose key matches the task it created. initView reads the intent extras
 * and starts the request through init, which picks a free first use (a per-mode preference flag)
 * or a paid route that first gets consume ids from RecordUtils. Text mode posts the JSON body
 * directly. Image mode first fetches STS credentials, uploads the local file to OSS on a worker
 * thread, and then posts the body with the uploaded URL added. On success saveDb stores a gallery
 * row under the returned task key, and the two event handlers use that key to open the result
 * screen or restore the error view.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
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
import com.garvovel.photoenhancer.databinding.ActivityTextToImageProcessingActivityBinding;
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

/**
 * 文生图过渡页面
 */
public class TextToImageProcessingActivityActivity extends BaseActivity<BaseViewModel, ActivityTextToImageProcessingActivityBinding> {
    /**
     * Intent extra keys shared by actionStart, which writes them, and initView, which reads them
     * back.
     */
    public static final String FILE_PATH = "FILE_PATH";
    public static final String IS_TEXT = "IS_TEXT";
    public static final String JSON_STR = "JSON_STR";
    /**
     * Created by initVideo and released and nulled in onDestroy; the replay handler calls start on
     * it.
     */
    public MediaPlayer player;
    public SurfaceHolder holder;
    public String path;
    public Gson gson = new Gson();
    public boolean isText;
    public String jsonStr;
    /**
     * Millisecond timestamp text, set once in initView; it becomes the gallery row's file id and
     * is the id passed to the result screen.
     */
    public String fileId;//文件ID
    /**
     * Stays empty until an OSS upload succeeds, so init uploads again only when no URL is held; a
     * retry after a successful upload reuses it.
     */
    public String imageUrl = "";
    /**
     * Task key taken from the first create result in saveDb; while it is empty the close button
     * just finishes, and the event handlers act only on an event whose key equals it.
     */
    public String key = "";//任务id
    /**
     * Set only on the paid route; it is reported through ConsumeNotify on failure and stored on
     * the gallery row, and stays null on the free route.
     */
    public String consumeIds;

    /**
     * jsonStr is the request body, isText selects text or image mode, and path is the image shown
     * behind the video (in text mode an android_asset URI, as saveDb expects).
     */
    public static void actionStart(Context context, String jsonStr, boolean isText, String path) {
        Intent intent = new Intent(context, TextToImageProcessingActivityActivity.class);
        intent.putExtra(JSON_STR, jsonStr);
        intent.putExtra(IS_TEXT, isText);
        intent.putExtra(FILE_PATH, path);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        // Registering also delivers any sticky events already posted, which is why both handlers
        // compare keys before acting.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Events are delivered on the posting thread, so the screen change is moved to the main
     * thread; only the matching task opens the result screen with fileId and closes this one.
     */
    @Subscribe(sticky = true)
    public void query(EventBean.WujieSuccessBean event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.key.equals(key)) {
                    TextToImageResultActivity.actionStart(TextToImageProcessingActivityActivity.this, fileId);
                    finish();
                }
            }
        });
    }

    @Subscribe(sticky = true)
    public void query(EventBean.WujieErrorBean event) {
        // For the matching task the saved gallery row is deleted by key before the error view is
        // shown on the main thread.
        if (event.key.equals(key)) {
            RoomUtils.getGalleryDb().deleteForkey(event.key);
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
        isText = getIntent().getBooleanExtra(IS_TEXT, false);
        jsonStr = getIntent().getStringExtra(JSON_STR);
        // fileId comes from the clock here, before any request, so the same id is used for the row
        // saved later and for the result screen.
        fileId = System.currentTimeMillis() + "";
        GlideUtils.loadImage(this, path, getMDatabind().ivImage);
        // init runs before the video is set up; its request callbacks arrive asynchronously, so
        // refreshView(false) below shows the processing state first.
        init();
        initVideo();
        refreshView(false);
        initClick();
        //动态设置cha距离
        int barHeight = ImmersionBar.getStatusBarHeight(this);
        if (barHeight <= 0) {
            barHeight = DisplayUtils.dip2px(40);
        }
        barHeight += DisplayUtils.dip2px(12);
        RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) getMDatabind().ivCha.getLayoutParams();
        marginParams.topMargin = barHeight;
        getMDatabind().ivCha.setLayoutParams(marginParams);
    }

    /**
     * The free flag defaults to true and is cleared only after a successful create in that mode,
     * so the first successful generation per mode skips RecordUtils.
     */
    private void init() {
        String type;
        boolean isFree;
        if (isText) {
            type = "FREE_TEXT_TO_IMAGE";
            isFree = SPUtils.getInstance().getBoolean(type, true);
        } else {
            type = "FREE_IMAGE_TO_IMAGE";
            isFree = SPUtils.getInstance().getBoolean(type, true);
        }
        if (isFree) {
            //调用接口
            if (isText) {
                textToImage();
                return;
            }
            // In image mode an empty imageUrl means the file is not uploaded yet, so the upload
            // runs first and calls imageToImage itself once it finishes.
            if (TextUtils.isEmpty(imageUrl)) {
                getOssToken();
            } else {
                imageToImage();
            }
        } else {
            // Paid route: the request is sent only after consume ids arrive; if that step fails,
            // nothing is sent and the error view is shown.
            RecordUtils.ConsumeInit("Text to Image", new RecordUtils.ConsumeInterfaces() {
                @Override
                public void init(String consumeIds) {
                    TextToImageProcessingActivityActivity.this.consumeIds = consumeIds;
                    if (isText) {
                        textToImage();
                        return;
                    }
                    if (TextUtils.isEmpty(imageUrl)) {
                        getOssToken();
                    } else {
                        imageToImage();
                    }
                }

                @Override
                public void error() {
                    showToast(getString(R.string.error_toast));
                    refreshView(true);
                }
            });
        }
    }

    private void initClick() {
        getMDatabind().ivCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a key exists the task is already running, so closing goes back to
                // MainActivity and posts GalleryAnimate with the key and image; without a key it
                // just finishes.
                if (!TextUtils.isEmpty(key)) {
                    ActivityUtils.finishToActivity(MainActivity.class, false);
                    EventBus.getDefault().post(new EventBean.GalleryAnimate("Text to Image", key, path));
                } else {
                    finish();
                }
            }
        });
        getMDatabind().tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs the whole init again, including the paid consume step, then hides the
                // close button and restores the processing text and video.
                init();
                getMDatabind().ivCha.setVisibility(View.GONE);
                refreshView(false);
            }
        });
    }

    /**
     * isError true shows close, retry and the error text and hides the video; false hides retry
     * with INVISIBLE, which keeps its layout space, and leaves the close button as it is.
     */
    private void refreshView(boolean isError) {
        if (isError) {
            getMDatabind().ivCha.setVisibility(View.VISIBLE);
            getMDatabind().tvRetry.setVisibility(View.VISIBLE);
            getMDatabind().tvContent.setText("Sorry, the photo does not meet the requirements");
            getMDatabind().surfaceView.setVisibility(View.GONE);
        } else {
            getMDatabind().tvRetry.setVisibility(View.INVISIBLE);
            getMDatabind().tvContent.setText("The image is being processed, you can return to using other functions After completion, you can view it in the gallery");
            getMDatabind().surfaceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 文生图
     */
    private void textToImage() {
        // The stored JSON is posted unchanged; success is judged by the body's code field being
        // the string "200", not by the HTTP status.
        JsonObject jsonObject = gson.fromJson(jsonStr, JsonObject.class);
        ApiHelper.customHttp("cloud/wujie/createAIArt", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                TextToImageBean bean = result.convertObj(TextToImageBean.class);
                if ("200".equals(bean.getCode())) {
                    ArrayList<TextToImageBean.WujieAIArtCreateDetailResults> wujieAIArtCreateDetailResults = bean.getWujieAIArtCreateDetailResults();
                    // saveDb sets key, the close button lets the user leave while the task runs,
                    // and the free text flag is used up.
                    saveDb(wujieAIArtCreateDetailResults);
                    getMDatabind().ivCha.setVisibility(View.VISIBLE);
                    SPUtils.getInstance().put("FREE_TEXT_TO_IMAGE", false);
                } else {
                    refreshView(true);
                    // A rejected create reports the consume ids back to RecordUtils with false.
                    RecordUtils.ConsumeNotify(consumeIds,false);
                }

            }

            @Override
            public void onError(String error, String errorCode) {
                refreshView(true);
                RecordUtils.ConsumeNotify(consumeIds,false);
            }
        });
    }

    /**
     * 图生图
     */
    private void imageToImage() {
        JsonObject jsonObject = gson.fromJson(jsonStr, JsonObject.class);
        // The body must hold an object named imgToImgParamRequest; the uploaded URL is added to it
        // as init_image_url, changing the parsed tree that is then posted.
        JsonObject imgToImgParamRequest = (JsonObject) jsonObject.get("imgToImgParamRequest");
        imgToImgParamRequest.addProperty("init_image_url", imageUrl);
        ApiHelper.customHttp("cloud/wujie/createAIArt", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                TextToImageBean bean = result.convertObj(TextToImageBean.class);
                if ("200".equals(bean.getCode())) {
                    ArrayList<TextToImageBean.WujieAIArtCreateDetailResults> wujieAIArtCreateDetailResults = bean.getWujieAIArtCreateDetailResults();
                    saveDb(wujieAIArtCreateDetailResults);
                    getMDatabind().ivCha.setVisibility(View.VISIBLE);
                    SPUtils.getInstance().put("FREE_IMAGE_TO_IMAGE", false);
                } else {
                    refreshView(true);
                    RecordUtils.ConsumeNotify(consumeIds,false);
                }
            }

            @Override
            public void onError(String error, String errorCode) {
                refreshView(true);
                RecordUtils.ConsumeNotify(consumeIds,false);
            }
        });
    }

    /**
     * Requests STS credentials for the current account and hands them to uploadContent; a failure
     * here shows the error view without calling ConsumeNotify.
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
            public void onError(String errorMsg, String errCodeStr) {
                refreshView(true);
            }
        });
    }

    //上传到Ali
    private void uploadContent(AliConfigBean aliConfigBean) {
        // putObject blocks, so the upload runs on a new thread and every view change goes back
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectMetadata meta = new ObjectMetadata();
                meta.setCacheControl("no-cache");
                meta.setHeader("Pragma", "no-cache");
                // Overwriting an existing object is allowed; the UUID in the object key keeps each
                // upload under its own name.
                meta.setHeader("x-oss-forbid-overwrite", String.valueOf(false));
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aliConfigBean.getStsAccessKeyId(), aliConfigBean.getStsAccessKeySecret(), aliConfigBean.getSecurityToken());
                OSS oss = new OSSClient(App.instance, aliConfigBean.getEndpoint(), credentialProvider);
                // Object key is "c", a fixed segment and a unique prefix plus the file name, joined
                // with a doubled separator between the last two as written.
                String ossLastPath = "c" + File.separator + "10169699324903716251".toLowerCase() + File.separator + File.separator + UUID.randomUUID().toString() + "_" + FileUtil.getFileName(path);
                PutObjectRequest putObjectRequest = new PutObjectRequest(aliConfigBean.getBucketName(), ossLastPath, path, meta);
                PutObjectResult putResult;
                try {
                    putResult = oss.putObject(putObjectRequest);
                    String eTag = putResult.getETag();
                    // A non-empty ETag is taken as proof that the upload completed.
                    if (!TextUtils.isEmpty(eTag)) {
                        String endpoint = aliConfigBean.getEndpoint();
                        String reurl = endpoint.replace("http://", "http://" + aliConfigBean.getBucketName() + ".");
                        imageUrl = reurl + File.separator + ossLastPath;
                        // imageToImage is called from this worker thread; its callback then drives
                        // saveDb and the view updates.
                        imageToImage();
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
     * Uses only the first result's key. It copies the source image into the app folder so the
     * gallery row owns its own original. resultPath is only a name here, and nothing is written to
     * it. A null or empty list shows the error view and leaves key empty.
     */
    private void saveDb(ArrayList<TextToImageBean.WujieAIArtCreateDetailResults> wujieAIArtCreateDetailResults) {
        if (wujieAIArtCreateDetailResults != null && wujieAIArtCreateDetailResults.size() > 0) {
            //保存数据库
            String resultPath = MyConfig.getParentFolder(this) + File.separator + System.currentTimeMillis() + ".jpg";
            // The "original" prefix keeps this name apart from resultPath even when both clock
            // reads return the same millisecond.
            String originalPath = MyConfig.getParentFolder(this) + File.separator + "original" + System.currentTimeMillis() + ".jpg";
            if (isText) {
                String assetImagePath = path.replace("file:///android_asset/", "");
                FileUtil.copyAssetFileToInternalStorage(this, assetImagePath, originalPath);
            } else {
                FileUtil.copyFile(path, originalPath);
            }
            GalleryBean galleryBean = new GalleryBean(fileId, "Text to Image", originalPath, resultPath);
            galleryBean.setStatus("1");
            galleryBean.setConsumeId(consumeIds);
            TextToImageBean.WujieAIArtCreateDetailResults textToImageBean = wujieAIArtCreateDetailResults.get(0);
            key = textToImageBean.getKey();
            galleryBean.setKey(key);
            // The row is inserted before GalleryRefresh is posted, so listeners that reload the
            // gallery see it.
            RoomUtils.getGalleryDb().insertBean(galleryBean);
            EventBus.getDefault().post(new EventBean.GalleryRefresh("Text to Image"));
        } else {
            refreshView(true);
        }
    }

    /**
     * Prepares the bundled raw video synchronously; the picture appears once the surface callback
     * attaches the display, and each completion schedules a replay 500ms later through handler.
     */
    private void initVideo() {
        player = new MediaPlayer();
        try {
            String resourcePath = "android.resource://" + getPackageName() + "/" + R.raw.video_wst;
            Uri resourceUri = Uri.parse(resourcePath);
            player.setDataSource(this, resourceUri);
            holder = getMDatabind().surfaceView.getHolder();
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
                    handler.sendEmptyMessageDelayed(0, 500);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the player to the SurfaceView once its surface exists, since the player cannot
     * render before that.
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

    // Replays the loading video shortly after it finishes
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Calling start after playback completes plays the video again from the beginning.
            player.start();
        }
    };

    @Override
    public
    void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // After release the player is nulled, and pending replay messages are removed below so
            // none reaches start afterwards.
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

    /**
     * Back is consumed and ignored, so the user can leave only through the close button or the
     * event-driven result screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
