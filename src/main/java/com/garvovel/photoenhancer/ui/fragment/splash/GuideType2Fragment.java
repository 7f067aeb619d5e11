/*
 * Shows the second guide page, reusing the first page's layout binding with a different before and
 * after bitmap pair. initView loads and sizes the bitmaps and passes them to imageSwitch. The
 * animation starts in setUserVisibleHint, each time the pager makes this page the visible one.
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

public class GuideType2Fragment extends BaseFragment<BaseViewModel, FragmentGuideType1Binding> {


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int width = DisplayUtils.getWidthPx();
        DisplayUtils.getHeightPx();
        Bitmap bitmapBefore = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_old_photo_left);
        Bitmap bitmapAfter = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_old_photo_right);
        // Both bitmaps are scaled by the factor that fits the after image to the screen width. For
        // example, a 720 px wide image on a 1080 px screen is scaled by 1.5.
        float scaleW=((width*1.0f)/bitmapAfter.getWidth());
        bitmapAfter = BitmapUtils.getScaleBitmap(bitmapAfter, scaleW);
        bitmapBefore = BitmapUtils.getScaleBitmap(bitmapBefore, scaleW);

        // Unlike the first page, the view's height is always set to the scaled image height,
        // whether or not that height exceeds the screen.
        RelativeLayout.LayoutParams linearParam = (RelativeLayout.LayoutParams) getMDatabind().imageSwitch.getLayoutParams();
        linearParam.height=bitmapAfter.getHeight();
        getMDatabind().imageSwitch.setLayoutParams(linearParam);

        getMDatabind().imageSwitch.initData(bitmapAfter, bitmapBefore);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every switch to this page, so the animation replays each time the user
        // reaches it.
        if (isVisibleToUser) {
            getMDatabind().imageSwitch.startAnime();
        }
    }
}
