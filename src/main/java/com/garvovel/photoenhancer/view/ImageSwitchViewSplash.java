/*
 * Draws two stacked pictures with a divider handle and sweeps the handle once from the left edge
 * to the middle. initData decodes and scales both pictures, sizes the handle, puts the divide at 0
 * and then starts the animation. Each animation frame goes through setUpWidth, the one place that
 * keeps the handle position and the visible width of the upper picture in step. startAnime reads
 * bitmapWidth, so it needs initData to have run first; called before that, it animates from 0 to
 * 0.
 */
package com.garvovel.photoenhancer.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.DisplayUtils;

/**
 * Splash before/after picture: splash_left (before) lies over splash_right (after) and is shown
 * up to the divider line, which sweeps once from the left edge to the middle.
 */
public class ImageSwitchViewSplash extends FrameLayout {
    public ImageView ivPicDown;
    public ImageView ivPicUp;
    public RelativeLayout llHandle;
    /**
     * Pixel width of the scaled lower picture, set in initData; it stays 0 until then.
     */
    public int bitmapWidth;

    public ImageSwitchViewSplash(@NonNull Context context) {
        // Delegates so that both constructors inflate the layout and look up the same child views.
        this(context, null);
    }

    public ImageSwitchViewSplash(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this FrameLayout,
        // which the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_image_switch_splash, this);
        ivPicDown = findViewById(R.id.ivPicDown);
        ivPicUp = findViewById(R.id.ivPicUp);
        llHandle = findViewById(R.id.llHandle);
    }

    /**
     * Loads the two splash pictures scaled to the screen width and starts the sweep.
     */
    public void initData() {
        Bitmap down = BitmapFactory.decodeResource(getResources(), R.mipmap.splash_right);
        Bitmap up = BitmapFactory.decodeResource(getResources(), R.mipmap.splash_left);
        // The 1.0f forces float division. With a 1080 px screen and a 720 px picture the scale is
        // 1.5; integer division would give 1.
        float scale = DisplayUtils.getWidthPx() * 1.0f / down.getWidth();
        down = BitmapUtils.getScaleBitmap(down, scale);
        // The upper picture is scaled to the lower one's new width rather than to the screen, so
        // the two line up even when the source widths differ. For example, a 540 px upper picture
        // with a 1080 px lower one is scaled by 2.
        up = BitmapUtils.getScaleBitmap(up, down.getWidth() * 1.0f / up.getWidth());
        ivPicDown.setImageBitmap(down);
        ivPicUp.setImageBitmap(up);
        bitmapWidth = down.getWidth();

        FrameLayout.LayoutParams handleParams = (LayoutParams) llHandle.getLayoutParams();
        // The handle is made as tall as the scaled lower picture.
        handleParams.height = down.getHeight();
        llHandle.setLayoutParams(handleParams);
        // Collapses the upper picture to the left edge, so the first frame matches the animator's
        // start value of 0.
        setUpWidth(0);
        startAnime();
    }

    public void startAnime() {
        // The sweep ends at the middle: with a width of 1080 the values run from 0 to 540.
        ValueAnimator animator = ValueAnimator.ofInt(0, bitmapWidth / 2);
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // getAnimatedValue returns an Object; the int cast holds because the animator was built
        // with ofInt. This runs on every frame.
        animator.addUpdateListener(animation -> setUpWidth((int) animation.getAnimatedValue()));
        animator.start();
    }

    private void setUpWidth(int x) {
        // Subtracting half the handle width centres the handle on x. For example, a 40 px handle
        // at x = 540 gets a translation of 520. Before the first layout getWidth() is 0, so the
        // handle's left edge, not its centre, sits at x.
        llHandle.setTranslationX(x - llHandle.getWidth() / 2f);
        FrameLayout.LayoutParams upParams = (LayoutParams) ivPicUp.getLayoutParams();
        // Keeps the width a positive pixel count, so x = 0 gives 1 px rather than 0.
        upParams.width = Math.max(1, x);
        ivPicUp.setLayoutParams(upParams);
    }
}
