/*
 * Shows one home page: a pair of images picked by type, scaled to screen width and handed to the
 * imageSwitch view to animate between them. The parent pager creates three instances through
 * newInstance and later calls startAnimation on the page it shows. Tapping the page opens another
 * feature.
 */
package com.garvovel.photoenhancer.ui.fragment.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.common.FunctionJumpUtils;
import com.garvovel.photoenhancer.databinding.FragmentEnhanceTypeBinding;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.DisplayUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class EnhanceTypeFragment extends BaseFragment<BaseViewModel, FragmentEnhanceTypeBinding> {
    /**
     * Page index from 0 to 2; any other value falls back to the first image pair.
     */
    public int type;

    public static EnhanceTypeFragment newInstance(int type) {
        EnhanceTypeFragment fragment = new EnhanceTypeFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        // type is also stored in the arguments, so a fragment recreated by the system, which skips
        // newInstance, gets it back in initView.
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int widthPx = DisplayUtils.getWidthPx();
        DisplayUtils.getHeightPx();
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        int leftId = R.mipmap.home_type1_left;
        int rightId = R.mipmap.home_type1_right;
        switch (type) {
            case 1:
                leftId = R.mipmap.home_type2_left;
                rightId = R.mipmap.home_type2_right;
                break;
            case 2:
                leftId = R.mipmap.home_type3_left;
                rightId = R.mipmap.home_type3_right;
                break;
        }

        Bitmap leftBitmap = BitmapFactory.decodeResource(getResources(), leftId);
        Bitmap rightBitmap = BitmapFactory.decodeResource(getResources(), rightId);

        // One scale, taken from the right image's width, is applied to both images so they stay
        // the same size relative to each other. For example, a 1080 px screen and a 540 px image
        // give a scale of 2.0.
        float scale = widthPx * 1.0f / rightBitmap.getWidth();
        rightBitmap = BitmapUtils.getScaleBitmap(rightBitmap, scale);
        leftBitmap = BitmapUtils.getScaleBitmap(leftBitmap, scale);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getMDatabind().imageSwitch.getLayoutParams();
        // The view height follows the scaled right image, so the whole image fits at screen width.
        layoutParams.height = rightBitmap.getHeight();
        getMDatabind().imageSwitch.setLayoutParams(layoutParams);

        getMDatabind().imageSwitch.initData(rightBitmap, leftBitmap);
        getMDatabind().imageSwitch.startAnime();
        getMDatabind().llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionJumpUtils.zpfxJump(getContext());
            }
        });
    }

    public void startAnimation() {
        // Any Exception from the view is caught and dropped here, so it does not reach the
        // parent's timer handler that calls this method.
        try {
            getMDatabind().imageSwitch.startAnime();
        } catch (Exception e) {

        }
    }
}
