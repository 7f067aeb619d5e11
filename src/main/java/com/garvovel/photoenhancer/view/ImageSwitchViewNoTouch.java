/*
 * Shows two bitmaps stacked and animates a sweep between them. A handle view slides along the x
 * axis while the upper image's width follows the same animated value, so the upper bitmap is
 * revealed up to the handle. initData supplies the bitmaps and the travel distance. startAnime
 * then runs three animations in a chain, each started from the previous one's end listener.
 */
package com.garvovel.photoenhancer.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.utils.DisplayUtils;

public class ImageSwitchViewNoTouch extends FrameLayout {
    public Context context;
    public Bitmap bitmapDown;
    public Bitmap bitmapUp;
    public int bitmapWidth;//整个图片的宽
    public ImageView ivPicDown;
    public ImageView ivPicUp;
    public RelativeLayout llHandle;
    public int common_margin;

    public ImageSwitchViewNoTouch(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout. After the one-argument constructor the view
     * fields stay null, and initData would throw a NullPointerException.
     */
    public ImageSwitchViewNoTouch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_image_switch_no_touch, this);
        ivPicDown = findViewById(R.id.ivPicDown);
        ivPicUp = findViewById(R.id.ivPicUp);
        llHandle = findViewById(R.id.llHandle);
        common_margin = DisplayUtils.dip2px(context, 8f);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {

    }

    /**
     * Must run before startAnime, because bitmapWidth starts at 0 and startAnime reads it as the
     * sweep distance. The lower bitmap's width sets the travel, and the handle's height is set to
     * the upper bitmap's height by changing its layout params in place.
     */
    public void initData(Bitmap bitmapDown, Bitmap bitmapUp) {
        this.bitmapDown = bitmapDown;
        this.bitmapUp = bitmapUp;
        ivPicDown.setImageBitmap(bitmapDown);
        ivPicUp.setImageBitmap(this.bitmapUp);
        this.bitmapWidth = this.bitmapDown.getWidth();
        FrameLayout.LayoutParams layoutParams = (LayoutParams) llHandle.getLayoutParams();
        layoutParams.height = bitmapUp.getHeight();
    }

    public void startAnime() {
        // For width w the sequence runs 0 to w in 2000 ms, then w back to 1 in 2000 ms, then 0 to
        // w/2 in 1000 ms, leaving the handle near the middle.
        startAnime1(bitmapWidth);
    }

    private void startAnime1(int width) {
        PropertyValuesHolder value1 = PropertyValuesHolder.ofKeyframe("translationX", Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, width));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(llHandle, value1);
        animator.setDuration(2000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The next step starts only when this one ends.
                startAnime2(width);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated translationX also sets the upper image's width, so the image edge
                // stays with the handle; setLayoutParams applies the new width.
                float value = (float) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (LayoutParams) ivPicUp.getLayoutParams();
                layoutParams.width = (int) value;
                ivPicUp.setLayoutParams(layoutParams);
            }
        });
    }

    private void startAnime2(int width) {
        // Returns from width to 1, not 0, so the upper image ends one pixel wide.
        PropertyValuesHolder value1 = PropertyValuesHolder.ofKeyframe("translationX", Keyframe.ofFloat(0f, width)
                ,Keyframe.ofFloat(1f, 1f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(llHandle, value1);
        animator.setDuration(2000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startAnime3(width);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (LayoutParams) ivPicUp.getLayoutParams();
                layoutParams.width = (int) value;
                ivPicUp.setLayoutParams(layoutParams);
            }
        });
    }

    private void startAnime3(int width) {
        PropertyValuesHolder value1 = PropertyValuesHolder.ofKeyframe("translationX", Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, width/2));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(llHandle, value1);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (LayoutParams) ivPicUp.getLayoutParams();
                layoutParams.width = (int) value;
                ivPicUp.setLayoutParams(layoutParams);
            }
        });
    }

}
