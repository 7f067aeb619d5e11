/*
 * Lets the user apply up to four face-retouching effects to a photo through a remote service,
 * compare the retouched image with the original, and save both to the local gallery. On start it
 * either makes a working copy of a new photo or loads both paths of a saved gallery entry, then
 * draws them in a comparison view. Each effect tap updates the four intensity fields and sends all
 * of them in one request. The first request uploads the original to object storage with temporary
 * credentials and caches its URL, and later requests reuse that URL. Each successful response
 * overwrites the working copy and redraws the comparison.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.utils.TextUtils;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.app.App;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.data.AliConfigBean;
import com.garvovel.photoenhancer.data.EventBean;
import com.garvovel.photoenhancer.data.FaceMakeUpBean;
import com.garvovel.photoenhancer.databinding.ActivityBeautyBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.FileUtil;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;

import java.io.File;
import java.util.UUID;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class BeautyActivity extends BaseActivity<BaseViewModel, ActivityBeautyBinding> {
    public Gson      gson      = new Gson();
    public boolean   isBeauty  = true;
    /**
     * Effect intensities, where 0 means off and each tap switches between 0 and a fixed preset;
     * meibai is sent as whitening, mopi as smoothing, shoulian as faceLifting and eyes as
     * eyeEnlarging.
     */
    public int       meibai    = 0;
    public int       mopi      = 0;
    public int       shoulian  = 0;
    public int       eyes      = 0;
    /**
     * yuanPath is the untouched original; resultPath is the working copy that each successful
     * request overwrites and that the comparison view shows.
     */
    public String    yuanPath;
    public String    resultPath;
    /**
     * Gallery key: the FILE_ID extra for a saved entry, or the current time in milliseconds for a
     * new photo.
     */
    public String    fileid;
    /**
     * Cleared once a success finds a consume id, so later requests on this screen start no new
     * consume record.
     */
    public boolean   isCanCharging = true;
    /**
     * Id from RecordUtils.ConsumeInit, reported as succeeded or failed when the response arrives
     * and emptied after each success.
     */
    public String    consumeIds;
    /**
     * True when no FILE_ID was passed; saveDb then copies the original into the app folder.
     */
    public boolean   isNew = false;


    public static final String YUAN_PATH = "YUAN_PATH";
    public static final String FILE_ID   = "FILE_ID";
    /**
     * Public URL of the uploaded original; it stays empty until the first upload succeeds, and
     * faceMakeupInit uses that to decide whether to upload.
     */
    public String yuanUrl;


    /**
     * Pass an empty fileId with a photo path to start a new edit, or a gallery fileId to reopen a
     * saved one; the path is only read when fileId is empty.
     */
    public static void actionStart(Context context, String fileId, String path) {
        Intent intent = new Intent(context, BeautyActivity.class);
        intent.putExtra(FILE_ID, fileId);
        intent.putExtra(YUAN_PATH, path);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
        fileid = getIntent().getStringExtra(FILE_ID);
        if (TextUtils.isEmpty(fileid)) {
            isNew = true;
            fileid = System.currentTimeMillis() + "";
            yuanPath = getIntent().getStringExtra(YUAN_PATH);
            // The working copy starts as a byte copy of the original, so the comparison view can
            // be drawn before any request is made.
            resultPath = MyConfig.getParentFolder(this) + File.separator + System.currentTimeMillis() + ".jpg";
            FileUtil.copyFile(yuanPath, resultPath);
        } else {
            // Assumes a row exists for this id; both paths come from the saved record.
            GalleryBean galleryForFileid = RoomUtils.getGalleryDb().getGalleryForFileid(fileid);
            yuanPath = galleryForFileid.getOriginalImageResult();
            resultPath = galleryForFileid.getResultImageResult();
        }

        getMDatabind().includeTitle.tvTitle.setText("Beauty");
        getMDatabind().includeTitle.ivRight.setVisibility(View.VISIBLE);
        getMDatabind().includeTitle.ivRight.setImageResource(R.mipmap.ic_save);
        initSwitch();
        initClick();
    }

    private void initSwitch() {
        // Posted so it runs after layout, when the container's width and height are known; before
        // layout they can be 0, and the scale would then be 0.
        getMDatabind().rlAll.post(new Runnable() {
            @Override
            public void run() {
                int rlWidth = getMDatabind().rlAll.getWidth();
                int rlHeight = getMDatabind().rlAll.getHeight();
                // Both files are decoded again on every call, so the view always reflects whatever
                // resultPath currently holds.
                Bitmap bmYuan = BitmapFactory.decodeFile(yuanPath);
                Bitmap bmResult = BitmapFactory.decodeFile(resultPath);
                // Fit the result inside the container. For example, in a 1080x1200 container a
                // 2000x3000 image gives scale = 0.54 and a height of 1620, which is over 1200, so
                // scale = 0.4 and the result is 800x1200.
                float scale = (rlWidth * 1.0f / bmResult.getWidth());
                float scaledHeight = scale * bmResult.getHeight();
                if (scaledHeight > rlHeight){
                    scale =  (rlHeight * 1.0f / bmResult.getHeight());
                }
                bmResult = BitmapUtils.getScaleBitmap(bmResult, scale);
                // The original is scaled to the result's displayed width, so both images share a
                // width even when their pixel sizes differ; a result shown 800 wide and a
                // 1600-wide original give a factor of 0.5.
                bmYuan = BitmapUtils.getScaleBitmap(bmYuan, bmResult.getWidth() * 1.0f / bmYuan.getWidth());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDatabind().imageSwitch.getLayoutParams();
                // The switch view is sized to exactly the scaled result.
                layoutParams.width = bmResult.getWidth();
                layoutParams.height = bmResult.getHeight();
                getMDatabind().imageSwitch.setLayoutParams(layoutParams);
                getMDatabind().imageSwitch.initData(bmResult, bmYuan);
            }
        });
    }

    private void initClick() {
        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getMDatabind().includeTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving proceeds only when UtilsClick.isFastClick() returns true; otherwise the
                // tap is dropped.
                if (!UtilsClick.isFastClick()) {
                    return;
                }
                saveDb();
            }
        });
        getMDatabind().ivYjmy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtils.logEvent(BeautyActivity.this, "beauty_fast");
                // Sets all four presets at once and sends a single request with them.
                meibai = 30;
                mopi = 10;
                shoulian = 70;
                eyes = 70;
                refreshView();
                faceMakeupInit();
                // Set after refreshView, because refreshView always resets this icon to its
                // unselected image.
                getMDatabind().ivYjmy.setImageResource(R.mipmap.ic_yjmy_true);
            }
        });
        getMDatabind().llYuantu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the original without a network call: all effects go to zero, the
                // original is copied over the working file, and the view is redrawn.
                meibai = 0;
                mopi = 0;
                shoulian = 0;
                eyes = 0;
                refreshView();
                FileUtil.copyFile(yuanPath, resultPath);
                initSwitch();
            }
        });
        getMDatabind().llMeibai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtils.logEvent(BeautyActivity.this, "beauty_whitening");
                // Toggles between off and the preset, then resends all four current values, so
                // effects combine instead of replacing each other.
                if (meibai > 0) {
                    meibai = 0;
                } else {
                    meibai = 30;
                }
                refreshView();
                faceMakeupInit();
            }
        });
        getMDatabind().llShoulian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtils.logEvent(BeautyActivity.this, "beauty_smoothing");
                if (shoulian > 0) {
                    shoulian = 0;
                } else {
                    shoulian = 70;
                }
                refreshView();
                faceMakeupInit();
            }
        });
        getMDatabind().llMopi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtils.logEvent(BeautyActivity.this, "beauty_facelifting");
                if (mopi > 0) {
                    mopi = 0;
                } else {
                    mopi = 10;
                }
                refreshView();
                faceMakeupInit();
            }
        });
        getMDatabind().llDayan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtils.logEvent(BeautyActivity.this, "beauty_eyeenlarging");
                if (eyes > 0) {
                    eyes = 0;
                } else {
                    eyes = 70;
                }
                refreshView();
                faceMakeupInit();
            }
        });
    }

    private void faceMakeupInit() {
        // The loading indicator stays up until a callback dismisses it.
        showLoading("");
        // On the first call this gets credentials, uploads, and then sends the request; once
        // yuanUrl is set, requests go straight out.
        if (TextUtils.isEmpty(yuanUrl)){
            getOssToken();
        } else {
            faceMakeup();
        }
    }

    private void saveDb() {
        // A saved entry reuses its stored original path.
        String path = yuanPath;
        if (isNew){
             // A new photo's original is copied into the app folder, so the gallery record points
             // at its own file.
             path = MyConfig.getParentFolder(this) + File.separator + System.currentTimeMillis() + ".jpg";
            FileUtil.copyFile(yuanPath, path);
        }
        GalleryBean galleryBean = new GalleryBean(fileid, "Beauty", path, resultPath);
        RoomUtils.getGalleryDb().insertBean(galleryBean);
        // Tells other screens to reload the gallery, then opens the result screen and closes this
        // one.
        EventBus.getDefault().post(new EventBean.GalleryRefresh("Beauty"));
        BeautyResultActivity.actionStart(this, fileid);
        finish();
    }

    private void faceMakeup() {
        // A consume record is started only while charging is allowed and the free beauty request
        // is used up; FREE_ENHANCE_BEAUTY defaults to true, so requests stay free until a success
        // sets it to false.
        if (isCanCharging && !SPUtils.getInstance().getBoolean("FREE_ENHANCE_BEAUTY", true)){
            RecordUtils.ConsumeInit("Beauty", new RecordUtils.ConsumeInterfaces() {
                @Override
                public void init(String ids) {
                    consumeIds = ids;
                }

                @Override
                public void error() {
                }
            });
        }
        // Every request carries all four intensities and the uploaded original's URL, so the
        // service always works from the original, not from the previous result.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language", "en");
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("eyeEnlarging", eyes);
        jsonObject.addProperty("faceLifting", shoulian);
        jsonObject.addProperty("smoothing", mopi);
        jsonObject.addProperty("whitening", meibai);
        jsonObject.addProperty("imageUrl", yuanUrl);
        jsonObject.addProperty("visonType", "BEAUTIFY_PIC");
        ApiHelper.customHttp("cloud/tencent/faceMakeup", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                dismissLoading();
                FaceMakeUpBean faceMakeUpBean = result.convertObj(FaceMakeUpBean.class);
                String resultUrl = faceMakeUpBean.getImage();
                // The image string from the response is turned into a bitmap and written over the
                // working copy, and initSwitch then redraws from disk.
                BitmapUtils.saveBitmapPath(BitmapUtils.stringToBitmap(resultUrl), resultPath);
                initSwitch();
                // Reports the consume as succeeded and stops further consume records for this
                // screen.
                if (!TextUtils.isEmpty(consumeIds)){
                    isCanCharging = false;
                    RecordUtils.ConsumeNotify(consumeIds, true);
                }
                // Any success uses up the free request, whether or not it was charged.
                SPUtils.getInstance().put("FREE_ENHANCE_BEAUTY", false);
                consumeIds = "";
            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                dismissLoading();
                // A failed request reports its consume as failed; the working copy and the toggled
                // fields are left as they are.
                if (!TextUtils.isEmpty(consumeIds)){
                    RecordUtils.ConsumeNotify(consumeIds, false);
                }
                Log.e("asd", "onError:  " + errorMsg + ":" + errorCode);
            }
        });
    }

    private void getOssToken() {
        // Requests temporary storage credentials; on success the upload starts with them.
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
            public void onError(String errorMsg, String errorCode) {
                // Only the message is shown to the user.
                showToast(errorMsg);
                dismissLoading();
            }
        });
    }

    private void uploadContent(AliConfigBean aliConfigBean) {
        // putObject blocks, so the upload runs on its own thread; faceMakeup is started from this
        // thread, while failures are handled back on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectMetadata meta = new ObjectMetadata();
                // No-cache headers, and overwriting an existing key is allowed.
                meta.setCacheControl("no-cache");
                meta.setHeader("Pragma", "no-cache");
                meta.setHeader("x-oss-forbid-overwrite", "false");
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aliConfigBean.getStsAccessKeyId(), aliConfigBean.getStsAccessKeySecret(), aliConfigBean.getSecurityToken());
                OSS oss = new OSSClient(App.instance, aliConfigBean.getEndpoint(), credentialProvider);
                // The random UUID before the file name keeps keys unique when the same file is
                // uploaded more than once.
                String objectKey = "c" + File.separator + "10169699324903716251".toLowerCase() + File.separator + File.separator + UUID.randomUUID().toString() + "_" + FileUtil.getFileName(yuanPath);
                PutObjectRequest por = new PutObjectRequest(aliConfigBean.getBucketName(), objectKey, yuanPath, meta);
                try {
                    PutObjectResult result = oss.putObject(por);
                    // Only a non-empty ETag counts as a stored object.
                    if (!TextUtils.isEmpty(result.getETag())) {
                        // public URL: bucket name prefixed to the endpoint host
                        String replace = aliConfigBean.getEndpoint().replace("http://", "http://" + aliConfigBean.getBucketName() + ".");
                        yuanUrl = replace + File.separator + objectKey;
                        faceMakeup();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failure handling touches views, so it is posted back to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showToast("Upload failed, please try again");
                            // No request has succeeded yet, so the image still matches the
                            // initial state with every effect off.
                            meibai = 0;
                            mopi = 0;
                            shoulian = 0;
                            eyes = 0;
                            refreshView();
                        }
                    });
                }
            }
        }).start();
    }

    private void refreshView() {
        // Each effect's icon and label colour show on (0xFF2B5BE8) or off (0xFF111111), depending
        // only on whether its value is 0.
        if (meibai == 0) {
            getMDatabind().ivMeibai.setImageResource(R.mipmap.ic_meibai_false);
            getMDatabind().tvMeibai.setTextColor(0xFF111111);
        } else {
            getMDatabind().ivMeibai.setImageResource(R.mipmap.ic_meibai_true);
            getMDatabind().tvMeibai.setTextColor(0xFF2B5BE8);
        }
        if (mopi == 0) {
            getMDatabind().ivMopi.setImageResource(R.mipmap.ic_mopi_false);
            getMDatabind().tvMopi.setTextColor(0xFF111111);
        } else {
            getMDatabind().ivMopi.setImageResource(R.mipmap.ic_mopi_true);
            getMDatabind().tvMopi.setTextColor(0xFF2B5BE8);
        }
        if (shoulian == 0) {
            getMDatabind().ivShoulian.setImageResource(R.mipmap.ic_shoulian_false);
            getMDatabind().tvShoulian.setTextColor(0xFF111111);
        } else {
            getMDatabind().ivShoulian.setImageResource(R.mipmap.ic_shoulian_true);
            getMDatabind().tvShoulian.setTextColor(0xFF2B5BE8);
        }
        if (eyes == 0) {
            getMDatabind().ivDayan.setImageResource(R.mipmap.ic_eyes_false);
            getMDatabind().tvDayan.setTextColor(0xFF111111);
        } else {
            getMDatabind().ivDayan.setImageResource(R.mipmap.ic_eyes_true);
            getMDatabind().tvDayan.setTextColor(0xFF2B5BE8);
        }
        // The original option is shown selected only when every effect is off.
        if (meibai == 0 && mopi == 0 && shoulian == 0 && eyes == 0) {
            getMDatabind().ivYuantu.setImageResource(R.mipmap.ic_yuantu_true);
        } else {
            getMDatabind().ivYuantu.setImageResource(R.mipmap.ic_yuantu_false);
        }
        // The one-tap icon is always reset to unselected here; its click handler sets it again
        // afterwards.
        getMDatabind().ivYjmy.setImageResource(R.mipmap.ic_yjmy_false);
    }
}
