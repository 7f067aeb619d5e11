/*
 * Shows a before/after comparison in which a ValueAnimator sweeps the handle container llHandle
 * across the image and back without end. On each frame, ivPicUp's width is set to the same value
 * as llHandle's x, uncovering more or less of the top bitmap over ivPicDown. initData must run
 * before startAnime, since it sets bitmapWidth, the sweep's end point. The animator is kept in
 * sweepAnimator so window attach and detach can start and cancel it.
 */
package com.garvovel.photoenhancer.view;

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

public class ImageSwitchViewRef3 extends FrameLayout {

    public ImageView ivPicDown,ivPicUp;

    public RelativeLayout llHandle;

    public Context context;

    /**
     * Cleared by the first startAnime call and not set back to true anywhere in this class, so
     * later calls do nothing.
     */
    public boolean isAnimationFinished = true;

    /**
     * The infinite sweep, kept so onDetachedFromWindow can cancel it and onAttachedToWindow can
     * start it again.
     */
    private ValueAnimator sweepAnimator;

    public ImageSwitchViewRef3(@NonNull Context context) {
        super(context);
        initView(context);
        initListener();
    }

    public ImageSwitchViewRef3(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    public Bitmap bitmapUp ,bitmapDown;

    public int bitmapWidth, common_margin;


    private void initView(Context context) {
        this.context = context;
        LayoutInflater
                .from(context)
                .inflate(R.layout.view_image_switch_ref3,this);
        ivPicDown = findViewById(R.id.ivPicDown);
        ivPicUp = findViewById(R.id.ivPicUp);
        llHandle = findViewById(R.id.llHandle);
        common_margin = DisplayUtils.dip2px(context, 8);
    }

    /**
     * Both bitmaps must be non-null; bitmapWidth comes from the bottom one, and the handle height
     * from the top one.
     */
    public void initData(Bitmap bitmapDown, Bitmap bitmapUp){
        this.bitmapDown = bitmapDown;
        this.bitmapUp = bitmapUp;
        ivPicDown.setImageBitmap(this.bitmapDown);
        ivPicUp.setImageBitmap(this.bitmapUp);
        bitmapWidth = this.bitmapDown.getWidth();
        FrameLayout.LayoutParams llHandle_params = (LayoutParams) llHandle.getLayoutParams();
        llHandle_params.height = this.bitmapUp.getHeight();
    }

    public void startAnime(){
        if (isAnimationFinished) {
            isAnimationFinished = false;
            // The sweep spans the full width of the bottom bitmap, e.g. 0 to 1080.
            startAnime1(bitmapWidth);
        }
    }

    // Sweeps the handle back and forth across the image without end
    private void startAnime1(int width){
        ValueAnimator animator = ValueAnimator.ofFloat(0,width);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE with INFINITE repeats makes each one-second pass run the opposite way to the
        // last, so the handle never jumps back to 0.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                FrameLayout.LayoutParams ivPicUp_params = (LayoutParams) ivPicUp.getLayoutParams();
                // Width and x get the same value, so the top image's right edge sits at the
                // handle's x position.
                ivPicUp_params.width =  progress.intValue() ;

                ivPicUp.setLayoutParams(ivPicUp_params);
                llHandle.setX(progress);
            }
        });

        sweepAnimator = animator;
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted() is false after cancel(), so reattaching restarts a sweep that was stopped on
        // detach.
        if (sweepAnimator != null && !sweepAnimator.isStarted()) {
            sweepAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sweepAnimator != null) {
            // Cancelling on detach stops an infinite animator from running while the view is off
            // screen.
            sweepAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
    }
}
