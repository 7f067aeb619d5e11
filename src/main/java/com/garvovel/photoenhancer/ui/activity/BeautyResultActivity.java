/*
 * Shows the before-and-after result of a beauty edit for one gallery record. The record is looked
 * up by the id passed in the launch intent. Its stored original and result image paths feed the
 * comparison view, the share and save actions and the edit button. Once the container has been
 * laid out, both images are decoded from disk, fitted into it at one scale and handed to the
 * switch view. A successful save plays a banner that slides in and leaves again after a pause.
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

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityBeautyResultBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.ShareUtil;
import com.garvovel.photoenhancer.utils.record.RecordUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class BeautyResultActivity extends BaseActivity<BaseViewModel, ActivityBeautyResultBinding> {
    /**
     * Intent extra key under which actionStart passes the gallery record id to initView.
     */
    public static final String FILE_ID = "FILE_ID";

    public String fileid;
    public GalleryBean galleryBean;

    /**
     * Launches this screen for the record with the given id; initView reads the id back from the
     * intent.
     */
    public static void actionStart(Context context, String fileid) {
        Intent intent = new Intent(context, BeautyResultActivity.class);
        intent.putExtra(FILE_ID, fileid);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        fileid = getIntent().getStringExtra(FILE_ID);
        // The record is loaded synchronously here. The images, share, edit and save all read their
        // paths from it, so every later step depends on this lookup having found a row for the id.
        galleryBean = RoomUtils.getGalleryDb().getGalleryForFileid(fileid);
        mDatabind.includeTitle.tvTitle.setText("Result");
        mDatabind.includeTitle.ivRight.setVisibility(View.VISIBLE);
        mDatabind.includeTitle.ivRight.setImageResource(R.mipmap.ic_share);
        initSwitch();
        initClick();
    }

    private void initSwitch() {
        // Posting to rlAll defers the work until the container has been laid out, so getWidth and
        // getHeight return its real size rather than zero.
        mDatabind.rlAll.post(new Runnable() {
            @Override
            public void run() {
                int width = mDatabind.rlAll.getWidth();
                int height = mDatabind.rlAll.getHeight();
                Bitmap srcBitmap = BitmapFactory.decodeFile(galleryBean.getOriginalImageResult());
                Bitmap imageMaskBitmap = BitmapFactory.decodeFile(galleryBean.getResultImageResult());
                // The fit starts from the container width and falls back to the height when the
                // scaled image would be too tall. For example, a 1080x1500 container and a
                // 2000x3000 result give 0.54; the scaled height of 1620 exceeds 1500, so the scale
                // becomes 0.5 and the image 1000x1500.
                float scaleSize = width * 1.0f / imageMaskBitmap.getWidth();

                if (imageMaskBitmap.getHeight() * scaleSize > height) {
                    scaleSize = height * 1.0f / imageMaskBitmap.getHeight();
                }

                imageMaskBitmap = BitmapUtils.getScaleBitmap(imageMaskBitmap, scaleSize);
                // The original gets its own factor so its width matches the scaled result, which
                // keeps the two images the same width for the comparison.
                srcBitmap = BitmapUtils.getScaleBitmap(srcBitmap, imageMaskBitmap.getWidth() * 1.0f /  srcBitmap.getWidth());
                // The switch view is sized to exactly the scaled result, so the images fill it
                // without further scaling.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mDatabind.imageSwitch.getLayoutParams();
                layoutParams.width = imageMaskBitmap.getWidth();
                layoutParams.height = imageMaskBitmap.getHeight();
                mDatabind.imageSwitch.setLayoutParams(layoutParams);
                mDatabind.imageSwitch.initData(imageMaskBitmap, srcBitmap);
            }
        });

    }

    private void initClick() {
        // 回退按钮
        mDatabind.includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to MainActivity by finishing the activities above it; the false flag
                // keeps MainActivity itself open.
                ActivityUtils.finishToActivity(MainActivity.class,false);
            }
        });
        mDatabind.includeTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing goes ahead only when UtilsClick.isFastClick returns true, which gates
                // repeated taps.
                if(UtilsClick.isFastClick()){
                    ShareUtil.shareImg(BeautyResultActivity.this,galleryBean.getResultImageResult());
                }
            }
        });
        mDatabind.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor opens only when both the click gate and RecordUtils.isCanUse allow
                // the FREE_ENHANCE_BEAUTY key. It receives the same file id and the original image
                // path.
                if (UtilsClick.isFastClick() && RecordUtils.isCanUse(BeautyResultActivity.this, "FREE_ENHANCE_BEAUTY")) {
                    BeautyActivity.actionStart(BeautyResultActivity.this, fileid, galleryBean.getOriginalImageResult());
                }
            }
        });

        mDatabind.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsClick.isFastClick()) {
                    // The banner is shown only when the copy into the gallery reports success; a
                    // failed save leaves the screen unchanged.
                    boolean result = BitmapUtils.saveImageToGallery(BeautyResultActivity.this, galleryBean.getResultImageResult());
                    if (result) {
                        saveSuccess();
                    }
                }
            }
        });


    }

    private void saveSuccess() {
        // Slides the banner up from one parent height below its place to its resting position over
        // 500 ms. fillAfter keeps it there when the animation ends.
        TranslateAnimation enter = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        enter.setDuration(500);
        enter.setFillAfter(true);
        // Slides the banner back down by one parent height, starting 2000 ms after the animation
        // is started so the message stays readable.
        TranslateAnimation exit = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f);
        exit.setDuration(500);
        exit.setStartOffset(2000);
        exit.setFillAfter(true);
        // The banner is made visible right after the enter animation starts, so it first appears
        // below its final place and moves in.
        mDatabind.rlSuccess.startAnimation(enter);
        mDatabind.rlSuccess.setVisibility(View.VISIBLE);
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the banner once it has slid out, so it stays hidden until the next
                // successful save.
                mDatabind.rlSuccess.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        enter.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starting the exit when the enter ends makes the whole sequence 500 ms in, 2000
                // ms held, then 500 ms out.
                mDatabind.rlSuccess.startAnimation(exit);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


}
