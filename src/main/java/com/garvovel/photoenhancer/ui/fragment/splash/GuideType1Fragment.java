/*
 * Shows the first guide page by handing a before and after pair of bitmaps to the imageSwitch
 * view. Unlike the other pages, it starts the switch animation straight away in initView instead
 * of waiting for a visibility hint.
 */
package com.garvovel.photoenhancer.ui.fragment.splash;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.databinding.FragmentGuideType1Binding;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.DisplayUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class GuideType1Fragment extends BaseFragment<BaseViewModel, FragmentGuideType1Binding> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int width = DisplayUtils.getWidthPx();
        int height = DisplayUtils.getHeightPx();

        Bitmap bitmapBefore = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_enhances_left);
        Bitmap bitmapAfter = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_enhances_right);

        // A single scale factor, the screen width divided by the after image's width, is applied
        // to both bitmaps so they stay the same size. For a 1080 px screen and a 720x1600 image
        // the factor is 1.5, which gives 1080x2400.
        float scaleW=((width*1.0f)/bitmapAfter.getWidth());
        bitmapAfter = BitmapUtils.getScaleBitmap(bitmapAfter, scaleW);
        bitmapBefore = BitmapUtils.getScaleBitmap(bitmapBefore, scaleW);

        // The view's layout height is raised to the scaled image height only when the image is
        // taller than the screen; otherwise the height from the layout is kept.
        if (bitmapAfter.getHeight() > height) {
            RelativeLayout.LayoutParams linearParam = (RelativeLayout.LayoutParams) getMDatabind().imageSwitch.getLayoutParams();
            linearParam.height=bitmapAfter.getHeight();
            getMDatabind().imageSwitch.setLayoutParams(linearParam);
        }
        getMDatabind().imageSwitch.initData(bitmapAfter, bitmapBefore);
        getMDatabind().imageSwitch.startAnime();

    }

}
