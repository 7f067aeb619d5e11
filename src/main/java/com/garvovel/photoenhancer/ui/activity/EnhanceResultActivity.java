/*
 * Shows an enhanced photo beside its original, looked up by file id in the Room gallery table, and
 * offers share, save to gallery and edit. initView reads the id and loads the GalleryBean that
 * every later step uses. It then sizes the comparison view after layout, runs ML Kit face
 * detection on the result image to decide whether editing is offered, and wires the buttons. A
 * successful save plays a slide-in, pause, slide-out banner.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityEnhanceResultBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.ShareUtil;

import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class EnhanceResultActivity  extends BaseActivity<BaseViewModel, ActivityEnhanceResultBinding> {

    public static final String FILE_ID = "FILE_ID";

    /**
     * Key read from the intent; also passed on to EnhanceEditActivity.
     */
    public String fileid;

    /**
     * Loaded once in initView; initSwitch, faceDetection and the share and save handlers all read
     * its image paths.
     */
    public GalleryBean galleryBean;

    public Gson gson = new Gson();

    public static void actionStart(Context context, String fileid) {
        Intent intent = new Intent(context, EnhanceResultActivity.class);
        intent.putExtra(FILE_ID, fileid);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        fileid = getIntent().getStringExtra(FILE_ID);
        // A gallery row for fileid must already exist here; EnhanceProcessingActivity.saveDb
        // inserts it before starting this screen.
        galleryBean = RoomUtils.getGalleryDb().getGalleryForFileid(fileid);
        getMDatabind().includeTitle.tvTitle.setText("Result");
        getMDatabind().includeTitle.ivRight.setVisibility(View.VISIBLE);
        getMDatabind().includeTitle.ivRight.setImageResource(R.mipmap.ic_share);

        initSwitch();
        faceDetection();
        initClick();
    }

    private void initSwitch() {
        // Posting defers the work until rlAll has been laid out, so getWidth and getHeight return
        // real sizes instead of 0.
        getMDatabind().rlAll.post(new Runnable() {
            @Override
            public void run() {
                int width = getMDatabind().rlAll.getWidth();
                int height = getMDatabind().rlAll.getHeight();

                Bitmap left = BitmapFactory.decodeFile(galleryBean.getOriginalImageResult());
                Bitmap right = BitmapFactory.decodeFile(galleryBean.getResultImageResult());
                // Fit the result image into the container, limited by width or height
                float scale = width * 1.0f / right.getWidth();
                float scaledHeight = scale * right.getHeight();
                // E.g. with a 1000x800 container and a 1000x2000 result, the width scale of 1.0
                // gives a height of 2000 > 800. The scale then becomes 800/2000 = 0.4, giving a
                // 400x800 image.
                if (scaledHeight>height){
                    scale = height * 1.0f / right.getHeight();
                }
                Bitmap rightBitmap = BitmapUtils.getScaleBitmap(right, scale);
                // The original is scaled to the same width as the scaled result so both layers
                // line up; its height follows its own aspect ratio.
                Bitmap leftBitmap = BitmapUtils.getScaleBitmap(left, rightBitmap.getWidth() * 1.0f / left.getWidth());

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getMDatabind().imageSwitch.getLayoutParams();
                // The switch view takes exactly the scaled result size.
                params.width = rightBitmap.getWidth();
                params.height = rightBitmap.getHeight();
                getMDatabind().imageSwitch.setLayoutParams(params);

                // The result is passed first and the original second.
                getMDatabind().imageSwitch.initData(rightBitmap,leftBitmap);
            }
        });
    }

    private void initClick() {
        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to MainActivity, closing the screens above it while keeping MainActivity
                // itself.
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }
        });
        getMDatabind().includeTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing runs only when UtilsClick.isFastClick() returns true.
                if (UtilsClick.isFastClick()){
                    FirebaseUtils.logEvent(EnhanceResultActivity.this, "enhance_share");
                    ShareUtil.shareImg(EnhanceResultActivity.this,galleryBean.getResultImageResult());
                }
            }
        });

        getMDatabind().tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsClick.isFastClick()){
                    FirebaseUtils.logEvent(EnhanceResultActivity.this, "enhance_save");
                    // The success banner appears only when saveImageToGallery returns true; a
                    // false result gives no feedback here.
                    if (BitmapUtils.saveImageToGallery(EnhanceResultActivity.this,galleryBean.getResultImageResult())){
                        saveSuccess();
                    }
                }
            }
        });
        getMDatabind().tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseUtils.logEvent(EnhanceResultActivity.this, "enhance_edit");
                EnhanceEditActivity.actionStart(EnhanceResultActivity.this, fileid);
                // Finishing here means the edit screen replaces this one instead of stacking on
                // it.
                finish();
            }
        });
    }

    /**
     * Uses accurate mode with all landmarks and classifications; rotation 0 is passed because the
     * bitmap is decoded from the file as stored.
     */
    private void faceDetection() {
        FaceDetectorOptions options =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                        .build();

        InputImage image = InputImage.fromBitmap(BitmapFactory.decodeFile(galleryBean.getResultImageResult()),0);
        final FaceDetector detector = FaceDetection.getClient(options);
        detector.process(image)
                        .addOnSuccessListener(
                                new OnSuccessListener<List<Face>>() {
                                    @Override
                                    public void onSuccess(List<Face> faces) {
                                        // Edit is offered only when at least one face is found.
                                        // The bottom bar appears only after detection completes,
                                        // either way, and the detector is closed in both
                                        // callbacks.
                                        getMDatabind().tvEdit.setVisibility(faces.size()>0?View.VISIBLE:View.GONE);
                                        getMDatabind().llBottom.setVisibility(View.VISIBLE);
                                        detector.close();
                                    }
                                })
                        .addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        // On failure tvEdit keeps whatever visibility the layout
                                        // gave it.
                                        getMDatabind().llBottom.setVisibility(View.VISIBLE);
                                        detector.close();
                                    }
                                });
    }

    /**
     * Both animations move by whole parent heights. show slides rlSuccess up from one parent
     * height below into place over 500 ms, then starts dismiss. dismiss waits 2000 ms, slides it
     * back down over 500 ms and hides it, about 3 s in all.
     */
    private void saveSuccess() {
        Animation show = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        show.setDuration(500);
        // fillAfter keeps the banner at its end position between the two animations instead of
        // snapping back.
        show.setFillAfter(true);
        Animation dismiss = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
        dismiss.setDuration(500);
        dismiss.setStartOffset(2000);
        dismiss.setFillAfter(true);

        getMDatabind().rlSuccess.startAnimation(show);
        getMDatabind().rlSuccess.setVisibility(View.VISIBLE);

        dismiss.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the slide-out the view is set GONE so it no longer takes layout space.
                getMDatabind().rlSuccess.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        show.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getMDatabind().rlSuccess.startAnimation(dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
