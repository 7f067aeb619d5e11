/*
 * Runs a four-page onboarding guide in a pager whose swiping is turned off, so the next button is
 * the only way shown to change pages. Each accepted tap raises the shared counter type, picks the
 * caption for that page, replays a slide animation on the caption, swaps the overlay image and
 * moves the pager to page type. When the counter reaches 4, the tap launches MainActivity instead
 * of setting a caption. The adapter passes page visibility to its children through
 * setUserVisibleHint, and the later pages use that to start their own effects.
 */
package com.garvovel.photoenhancer.ui.fragment.splash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elnorio.baseinfo.utils.UtilsClick;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.databinding.FragmentGuideBinding;
import com.garvovel.photoenhancer.ui.activity.MainActivity;
import com.garvovel.photoenhancer.utils.DisplayUtils;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class GuideFragment extends BaseFragment<BaseViewModel, FragmentGuideBinding> {

    /**
     * Index of the page being shown. It starts at 0, the first page, and only grows, by one for
     * each accepted tap; nothing shown resets it.
     */
    public int type=0;
    /**
     * Raw list of the page fragments in pager order. getItem casts each entry back to Fragment, so
     * only Fragment instances may be added.
     */
    public ArrayList fragmentList = new ArrayList();
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initViewPager();
        initClick();
    }

    private void initClick() {
        getMDatabind().ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is acted on only when UtilsClick.isFastClick() returns true; otherwise it
                // is ignored and type stays unchanged.
                if(UtilsClick.isFastClick()){
                    type++;
                    String typeName="";
                    // type has already been incremented, so case 1 is the second page and gets the
                    // guide_type2 caption; for example, the third tap makes type 3 and shows
                    // guide_type4. For 4 and above, typeName stays empty.
                    switch (type){
                        case 1:
                            typeName=getString(R.string.guide_type2);
                            break;
                        case 2:
                            typeName=getString(R.string.guide_type3);
                            break;
                        case 3:
                            typeName=getString(R.string.guide_type4);
                            break;
                        // The list holds four pages, indices 0 to 3, so type 4 ends the guide by
                        // opening MainActivity. The lines after the switch still run, with
                        // typeName empty.
                        case 4:
                            startActivity(new Intent(mActivity, MainActivity.class));
                            break;
                    }
                    startAnimation();
                    getMDatabind().tvTypeName.setText(typeName);
                    // Page index 2 has its own overlay image; every other page shares
                    // guide_mengban_124.
                    getMDatabind().ivMengban.setBackgroundResource(type==2 ? R.mipmap.guide_mengban_3 : R.mipmap.guide_mengban_124  );
                    // Moves the pager to the page whose index equals type. This is the only page
                    // change in the shown code, because swiping is disabled in initViewPager.
                    getMDatabind().viewPager.setCurrentItem(type);
                }
            }
        });
    }

    private void startAnimation() {
        // Animates the caption's translationX from the screen width in pixels down to 0 over 500
        // ms, with ease-in and ease-out timing.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(getMDatabind().tvTypeName, "translationX", DisplayUtils.getWidthPx(), 0);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleX.setDuration(500);
        scaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedFraction returns the interpolated progress, so at 0.5 the listener
                // writes -(1 - 0.5) * 100 = -50 px to the same property the animator drives.
                float animatedFraction = animation.getAnimatedFraction();
                // 覆盖动画值：从左侧100px处滑回原位
                getMDatabind().tvTypeName.setTranslationX(-(1.0f - animatedFraction) * 100);
            }
        });
        scaleX.start();
    }

    private void initViewPager() {

        // The order of adds is the page order: indices 0 to 3 map to GuideType1Fragment through
        // GuideType4Fragment, matching the type values used by the click handler.
        fragmentList.add(new GuideType1Fragment());
        fragmentList.add(new GuideType2Fragment());
        fragmentList.add(new GuideType3Fragment());
        fragmentList.add(new GuideType4Fragment());
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        get_binding().viewPager.setAdapter(adapter);
        getMDatabind().viewPager.setSwipeEnabled(false);
    }

    /**
     * Serves the four guide pages from fragmentList in the order they were added.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private MyFragmentPagerAdapter(FragmentManager fm) {
            // The one-argument FragmentStatePagerAdapter constructor reports page visibility
            // through setUserVisibleHint. GuideType2, GuideType3 and GuideType4Fragment depend on
            // that call to start their effects when shown.
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, so it always indexes one of the four added
            // fragments.
            return (Fragment) fragmentList.get(position);
        }


        @Override
        public int getCount() {
            return fragmentList.size();
        }

        // 返回POSITION_NONE，强制加载刷新
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;

        }

    }
}
