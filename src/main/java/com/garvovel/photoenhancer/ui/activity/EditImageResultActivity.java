/*
 * Shows the enhanced result for one stored gallery record and lets the user share it or save it to
 * the device gallery. initView reads the file id from the launch intent, loads the record from the
 * Room database into galleryBean, shows its result image and wires the title bar and save button.
 * Both click handlers read galleryBean, so they rely on initView having run first. A successful
 * save plays a two-part banner animation in saveSuccess.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityEditImageResultBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.ShareUtil;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class EditImageResultActivity extends BaseActivity<BaseViewModel, ActivityEditImageResultBinding>{

    /**
     * Record found by fileid in initView; its result image path feeds the image view, the share
     * action and the save action.
     */
    public GalleryBean galleryBean;

    /**
     * Intent extra key written by actionStart and read back in initView, so both sides must use
     * this same constant.
     */
    public static final String FILE_ID = "FILE_ID";

    public Gson gson = new Gson();

    public String fileid;

    /**
     * Only the id travels in the intent, so the screen re-reads the record from the database each
     * time it starts.
     */
    public static void actionStart(Context context, String fileid) {
        Intent starter = new Intent(context, EditImageResultActivity.class);
        starter.putExtra(FILE_ID, fileid);
        context.startActivity(starter);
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
        // Everything below, including both click handlers, dereferences galleryBean.
        galleryBean = RoomUtils.getGalleryDb().getGalleryForFileid(fileid);
        GlideUtils.loadImage(this, galleryBean.getResultImageResult(), getMDatabind().ivImage);
        getMDatabind().includeTitle.tvTitle.setText("Result");
        getMDatabind().includeTitle.ivRight.setVisibility(View.VISIBLE);
        getMDatabind().includeTitle.ivRight.setImageResource(R.mipmap.ic_share);
        initClick();
    }

    private void initClick() {
        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every activity above MainActivity; the false argument keeps MainActivity
                // itself open, so leaving this screen returns home rather than to the previous
                // processing step.
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }
        });
        getMDatabind().includeTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsClick.isFastClick()){
                    // Sharing only runs when UtilsClick.isFastClick() returns true; the same guard
                    // wraps the save button.
                    ShareUtil.shareImg(EditImageResultActivity.this, galleryBean.getResultImageResult());
                }
            }
        });
        getMDatabind().tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsClick.isFastClick()){
                    // saveSuccess runs only when saveImageToGallery returns true, so a failed save
                    // shows no banner.
                    if (BitmapUtils.saveImageToGallery(EditImageResultActivity.this, galleryBean.getResultImageResult())) {
                        saveSuccess();
                    }
                }
            }
        });
    }

    private void saveSuccess() {
        // With RELATIVE_TO_SELF the Y values are fractions of the banner's own height: this moves
        // it from 1.0 (one full height below its laid-out spot) to 0, its normal place, over 500
        // ms.
        Animation slideDown = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0);
        slideDown.setDuration(500);
        // Keeps the banner at its end position instead of snapping back when the entry animation
        // finishes.
        slideDown.setFillAfter(true);

        // 创建一个元素隐藏的动画
        Animation slideUp = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f);
        // Reverse move, from 0 down to one full height, so the whole cycle runs 500 ms in, about
        // 2000 ms still, then 500 ms out.
        slideUp.setDuration(500);
        slideUp.setStartOffset(2000); // 延迟2000毫秒
        slideUp.setFillAfter(true);
        getMDatabind().rlSuccess.startAnimation(slideDown);
        // The first animated frame already uses the 1.0 offset, so making the banner visible here
        // shows it rising from below rather than appearing at its final spot.
        getMDatabind().rlSuccess.setVisibility(View.VISIBLE);

        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the banner once it has slid out, releasing its layout space despite the
                // filled-after offset.
                getMDatabind().rlSuccess.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the exit animation to the end of the entry one, so slideUp's 2000 ms
                // start offset counts from this moment.
                getMDatabind().rlSuccess.startAnimation(slideUp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
