package com.garvovel.photoenhancer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.utils.DisplayUtils;

/**
 * Before/after comparison of the result screens: the lower picture fills the view, the upper one
 * shows only left of the handle, and dragging the handle moves the divide. It starts in the
 * middle and does not animate by itself.
 */
public class ImageSwitchViewRef4 extends FrameLayout {

    public ImageView ivPicDown, ivPicUp, ivHandle;

    public RelativeLayout llHandle;

    public Context context;

    public Bitmap bitmapUp, bitmapDown;

    public int bitmapWidth, common_margin;

    public float moveX;

    public ImageSwitchViewRef4(@NonNull Context context) {
        super(context);
        initView(context);
        initListener();
    }

    public ImageSwitchViewRef4(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater
                .from(context)
                .inflate(R.layout.view_image_switch_ref4, this);
        ivPicDown = findViewById(R.id.ivPicDown);
        ivPicUp = findViewById(R.id.ivPicUp);
        llHandle = findViewById(R.id.llHandle);
        ivHandle = findViewById(R.id.ivHandle);
        common_margin = DisplayUtils.dip2px(context, 8);
    }

    /**
     * bitmapDown is shown whole (the result), bitmapUp left of the handle (the original). Both are
     * expected at the view's size; the handle is made as tall as bitmapUp and put in the middle.
     */
    public void initData(Bitmap bitmapDown, Bitmap bitmapUp) {
        this.bitmapDown = bitmapDown;
        this.bitmapUp = bitmapUp;
        ivHandle.setVisibility(VISIBLE);
        ivPicDown.setImageBitmap(this.bitmapDown);
        ivPicUp.setImageBitmap(this.bitmapUp);
        bitmapWidth = this.bitmapDown.getWidth();
        FrameLayout.LayoutParams llHandle_params = (LayoutParams) llHandle.getLayoutParams();
        llHandle_params.height = this.bitmapUp.getHeight();
        llHandle.setLayoutParams(llHandle_params);
        moveHandle(bitmapWidth / 2 - DisplayUtils.dip2px(19));
    }

    /**
     * Puts the handle's left edge at x, kept within [8dp, width - 48dp]; the upper picture ends
     * 19dp past it, in the middle of the handle.
     */
    private void moveHandle(int x) {
        int max = bitmapWidth - DisplayUtils.dip2px(48);
        if (x > max) {
            x = max;
        }
        if (x < common_margin) {
            x = common_margin;
        }
        llHandle.setX(x);
        FrameLayout.LayoutParams ivPicUp_params = (LayoutParams) ivPicUp.getLayoutParams();
        ivPicUp_params.width = x + DisplayUtils.dip2px(19);
        ivPicUp.setLayoutParams(ivPicUp_params);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        ivHandle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keeps a scrolling parent from taking over the drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveHandle((int) (llHandle.getX() + (event.getX() - moveX)));
                        break;
                    case MotionEvent.ACTION_UP:
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return true;
            }
        });
    }
}
