/*
 * Shows a before/after comparison: ivPicUp's layout width tracks the x position of the handle
 * container llHandle over ivPicDown. initData loads both bitmaps and sets bitmapWidth, which
 * bounds animation and drag, so it must run first. startAnime runs three chained ObjectAnimator
 * stages on llHandle's translationX, and each stage's end listener starts the next. The
 * isAnimationFinished flag makes calls made during a sequence do nothing. Dragging ivHandle moves
 * llHandle between clamped limits and resizes ivPicUp to match.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.utils.DisplayUtils;

public class ImageSwitchViewRef2 extends FrameLayout {

    public ImageView ivPicDown,ivPicUp ,ivHandle;

    public RelativeLayout llHandle;

    public Context context;

    /**
     * Guards startAnime: it is cleared when a sequence starts and set again only when stage three
     * ends, so a running sequence is never restarted or overlapped.
     */
    public boolean isAnimationFinished = true;

    /**
     * initView must precede initListener, because the touch listener is set on ivHandle, which is
     * found only after inflation.
     */
    public ImageSwitchViewRef2(@NonNull Context context) {
        super(context);
        initView(context);
        initListener();
    }

    public ImageSwitchViewRef2(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    public Bitmap bitmapUp ,bitmapDown;

    /**
     * bitmapWidth is 0 until initData runs; common_margin is 8dp in pixels and is the left drag
     * limit.
     */
    public int bitmapWidth, common_margin;

    /**
     * Down position of the finger inside ivHandle; each move offsets llHandle by the distance from
     * it.
     */
    public float moveX;

    private void initView(Context context) {
        this.context = context;
        LayoutInflater
                .from(context)
                .inflate(R.layout.view_image_switch_ref2,this);
        ivPicDown = findViewById(R.id.ivPicDown);
        ivPicUp = findViewById(R.id.ivPicUp);
        llHandle = findViewById(R.id.llHandle);
        ivHandle = findViewById(R.id.ivHandle);
        common_margin = DisplayUtils.dip2px(context, 8);
    }

    /**
     * Both bitmaps must be non-null, because their width and height are read here.
     */
    public void initData(Bitmap bitmapDown, Bitmap bitmapUp){
        this.bitmapDown = bitmapDown;
        this.bitmapUp = bitmapUp;
        ivHandle.setVisibility(VISIBLE);
        ivPicDown.setImageBitmap(this.bitmapDown);
        ivPicUp.setImageBitmap(this.bitmapUp);
        bitmapWidth = this.bitmapDown.getWidth();
        FrameLayout.LayoutParams llHandle_params = (LayoutParams) llHandle.getLayoutParams();
        // The handle container's height is set to the top bitmap's pixel height.
        llHandle_params.height = this.bitmapUp.getHeight();
    }

    // Runs the three-step handle animation unless one is still playing
    public void startAnime(){
        // Calls made while the flag is false do nothing, instead of cancelling the current stage.
        if (isAnimationFinished == true) {
            isAnimationFinished = false;
            ivHandle.setVisibility(VISIBLE);
            // Example: with bitmapWidth 1080 and dip2px(20) returning 60, the handle travels 0 to
            // 1020, back to 1, then 0 to 510.
            startAnime1(bitmapWidth - DisplayUtils.dip2px(20));
        }
    }

    /**
     * Stage one moves translationX from 0 to width in one second and, when it ends, starts stage
     * two with the same width.
     */
    private void startAnime1(int width){
        PropertyValuesHolder translateAnimation = PropertyValuesHolder.ofKeyframe(
                "translationX",
                Keyframe.ofFloat(0.0f, 0),
                Keyframe.ofFloat(1.0f, width)
        );
        ObjectAnimator translateAnimator = ObjectAnimator.ofPropertyValuesHolder(
                llHandle,
                translateAnimation);
        translateAnimator.setDuration(1000);
        translateAnimator.start();
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startAnime2(width);
            }
        });

        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // The value is llHandle's translationX; ivPicUp's width is set to it plus 19dp,
                // e.g. 300 plus a dip2px(19) of 57 gives 357.
                Float progress = (Float) animation.getAnimatedValue();
                FrameLayout.LayoutParams ivPicUp_params = (LayoutParams) ivPicUp.getLayoutParams();
                ivPicUp_params.width =  progress.intValue() + DisplayUtils.dip2px(19) ;

                // setLayoutParams triggers the relayout; changing the width field alone would not
                // resize the view now.
                ivPicUp.setLayoutParams(ivPicUp_params);
            }
        });
    }

    /**
     * Stage two returns from width to 1 in one second, resizing ivPicUp each frame, then starts
     * stage three.
     */
    private void startAnime2(int width){
        PropertyValuesHolder translateAnimation = PropertyValuesHolder.ofKeyframe(
                "translationX",
                Keyframe.ofFloat(0.0f, width),
                Keyframe.ofFloat(1.0f, 1)
        );
        ObjectAnimator translateAnimator = ObjectAnimator.ofPropertyValuesHolder(
                llHandle,
                translateAnimation);
        translateAnimator.setDuration(1000);
        translateAnimator.start();
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startAnime3(width);
            }
        });
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                FrameLayout.LayoutParams ivPicUp_params = (LayoutParams) ivPicUp.getLayoutParams();
                ivPicUp_params.width =  progress.intValue() + DisplayUtils.dip2px(19) ;

                ivPicUp.setLayoutParams(ivPicUp_params);
            }
        });
    }

    /**
     * Stage three goes from translationX 0 to width/2 (integer division) in half a second.
     */
    private void startAnime3(int width){
        PropertyValuesHolder translateAnimation = PropertyValuesHolder.ofKeyframe(
                "translationX",
                Keyframe.ofFloat(0.0f, 0),
                Keyframe.ofFloat(1.0f, width/2)
        );
        ObjectAnimator translateAnimator = ObjectAnimator.ofPropertyValuesHolder(
                llHandle,
                translateAnimation);
        translateAnimator.setDuration(500);
        translateAnimator.start();
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The only place the flag is set back to true, so startAnime works again only
                // after all three stages have ended.
                isAnimationFinished = true;
            }
        });
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                FrameLayout.LayoutParams ivPicUp_params = (LayoutParams) ivPicUp.getLayoutParams();
                ivPicUp_params.width =  progress.intValue() + DisplayUtils.dip2px(19) ;

                ivPicUp.setLayoutParams(ivPicUp_params);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        ivHandle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // Stops the parent from intercepting the drag, so MOVE events keep
                        // arriving here.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // The finger's shift from the down point, in ivHandle's coordinates, is
                        // added to llHandle's current x.
                        int new_X = (int) (llHandle.getX() + (event.getX() - moveX));
                        // Clamp range is common_margin to bitmapWidth minus 48dp; e.g. with
                        // bitmapWidth 1080 and dip2px(48) returning 144, a target of 1000 becomes
                        // 936.
                        if (new_X < common_margin){
                            new_X = common_margin;
                        }else if (new_X > bitmapWidth - DisplayUtils.dip2px(48)){
                            new_X = bitmapWidth - DisplayUtils.dip2px(48);
                        }

                        // setX changes translationX, the property the animation stages also drive.
                        llHandle.setX(new_X);
                        FrameLayout.LayoutParams ivPicUp_params = (LayoutParams) ivPicUp.getLayoutParams();
                        ivPicUp_params.width =  new_X + DisplayUtils.dip2px(19) ;
                        ivPicUp.setLayoutParams(ivPicUp_params);
                        break;
                    case MotionEvent.ACTION_UP:
                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                // Consuming ACTION_DOWN is what makes the rest of the gesture come to this
                // listener.
                return true;
            }
        });
    }
}
