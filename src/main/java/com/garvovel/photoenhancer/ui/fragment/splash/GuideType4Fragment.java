/*
 * Shows the last guide page. Its only behaviour is sliding its text image in each time the pager
 * makes the page visible, and initView does no setup.
 */
package com.garvovel.photoenhancer.ui.fragment.splash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.databinding.FragmentGuideType4Binding;
import com.garvovel.photoenhancer.utils.DisplayUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class GuideType4Fragment extends BaseFragment<BaseViewModel, FragmentGuideType4Binding> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startAnimation();
        }
    }
    private void startAnimation() {
        // Drives the image's translationX from the screen width in pixels to 0 over 500 ms, the
        // same motion GuideFragment applies to its caption.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(getMDatabind().ivTxt, "translationX", DisplayUtils.getWidthPx(), 0);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleX.setDuration(500);
        scaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The listener also writes translationX on each frame from the interpolated
                // fraction. For example, at 0.25 it writes -(1 - 0.25) * 100 = -75 px.
                float animatedFraction = animation.getAnimatedFraction();
                // 覆盖动画值：从左侧100px处滑回原位
                getMDatabind().ivTxt.setTranslationX(-(1.0f - animatedFraction) * 100);
            }
        });
        scaleX.start();
    }
}
