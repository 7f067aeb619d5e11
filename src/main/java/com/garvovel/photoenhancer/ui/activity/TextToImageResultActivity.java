/*
 * Shows a finished generation from the gallery database and lets the user share it or save it to
 * the device gallery. initView looks up the GalleryBean by the file id passed to actionStart,
 * loads its result image and sets up the title bar with a share icon. initClick wires up the back,
 * share and save buttons. Share and save run only when UtilsClick.isFastClick returns true, and
 * each logs a Firebase event; a successful save plays a banner that slides in and then out.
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
import com.garvovel.photoenhancer.databinding.ActivityTextToImageResultBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.ShareUtil;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class TextToImageResultActivity extends BaseActivity<BaseViewModel, ActivityTextToImageResultBinding> {
    public static final String FILE_ID = "FILE_ID";
    public String fileid;
    public Gson gson = new Gson();
    public GalleryBean galleryBean;
    /**
     * The only extra is the file id, which the processing screen passes as its fileId.
     */
    public static void actionStart(Context context, String fileid) {
        Intent intent = new Intent(context, TextToImageResultActivity.class);
        intent.putExtra(FILE_ID, fileid);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
        // The row is read directly, so it must already exist for this id; the processing screen's
        // saveDb inserts it before the success event.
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
                // Back goes to MainActivity, because the processing screen has already finished
                // itself.
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }
        });
        getMDatabind().includeTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share runs only when isFastClick returns true; otherwise the tap does
                // nothing.
                if (UtilsClick.isFastClick()) {
                    FirebaseUtils.logEvent(TextToImageResultActivity.this, "wst_share");
                    ShareUtil.shareImg(TextToImageResultActivity.this, galleryBean.getResultImageResult());
                }
            }
        });
        getMDatabind().tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsClick.isFastClick()) {
                    FirebaseUtils.logEvent(TextToImageResultActivity.this, "wst_save");
                    // The banner appears only when saveImageToGallery returns true; a false result
                    // gives no feedback.
                    boolean b = BitmapUtils.saveImageToGallery(TextToImageResultActivity.this, galleryBean.getResultImageResult());
                    if (b) {
                        saveSuccess();
                    }
                }
            }
        });
    }
    // Slides the success banner up into view, then back down after a delay
    private void saveSuccess() {
        // The Y offset goes from one parent height to zero, so the banner rises from below the
        // parent into place over 500ms, and fillAfter keeps it there.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);

        // The reverse move starts when the first one ends (see below). Its 2000ms start offset
        // holds the banner in place before it slides down over 500ms, about 3s in total.
        TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1);
        translateAnimation2.setDuration(500);
        translateAnimation2.setStartOffset(2000);
        translateAnimation2.setFillAfter(true);

        getMDatabind().rlSuccess.startAnimation(translateAnimation);
        // The banner is made visible right after its slide-in starts.
        getMDatabind().rlSuccess.setVisibility(View.VISIBLE);
        translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the banner after the slide-down keeps it out of the layout once it is off
                // screen.
                getMDatabind().rlSuccess.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The slide down starts once the slide up has finished.
                getMDatabind().rlSuccess.startAnimation(translateAnimation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
