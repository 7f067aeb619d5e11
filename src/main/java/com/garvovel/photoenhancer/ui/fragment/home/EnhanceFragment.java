/*
 * Builds the home screen: a top bar set below the status bar, a non-swipeable pager of three
 * EnhanceTypeFragment pages, and a horizontal row of three feature cards. A Handler drives the
 * pager on a timer. Each tick shows the page at index type, tells that page to restart its
 * animation, and posts the next tick 5000 ms later. fragmentList is shared by the pager adapter
 * and the handler, so it must be filled before the first tick, and onDestroy clears any pending
 * ticks.
 */
package com.garvovel.photoenhancer.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.common.FunctionJumpUtils;
import com.garvovel.photoenhancer.data.HomeTypeBean;
import com.garvovel.photoenhancer.databinding.FragmentEnhanceBinding;
import com.garvovel.photoenhancer.ui.activity.EditImageActivity;
import com.garvovel.photoenhancer.ui.activity.MyActivity;
import com.garvovel.photoenhancer.ui.activity.TextToImageActivity;
import com.garvovel.photoenhancer.ui.activity.VipActivity;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.FirebaseUtils;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * 首页
 */
public class EnhanceFragment extends BaseFragment<BaseViewModel, FragmentEnhanceBinding> {
    /**
     * Raw list of the pager's pages. The adapter casts items to Fragment and vpHandler casts them
     * to EnhanceTypeFragment, so only EnhanceTypeFragment instances belong here.
     */
    public ArrayList fragmentList = new ArrayList();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTop();
        // initVp fills fragmentList before the first tick is sent, so the list is non-empty when
        // handleMessage takes type modulo its size.
        initVp();
        initAdapter();
        // Sends the first tick at once. handleMessage does not read the message code and re-posts
        // itself, so this starts an endless 5-second cycle.
        vpHandler.sendEmptyMessage(5000);
        initClick();
    }

    private void initClick() {
        getMDatabind().ivAiPainting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseUtils.logEvent(getContext(), "home_banner");
                TextToImageActivity.actionStart(getContext());
            }
        });
        getMDatabind().ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyActivity.class);
                startActivity(intent);
            }
        });
        getMDatabind().ivVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VipActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initAdapter() {
        ArrayList<HomeTypeBean> list = new ArrayList<>();
        list.add(new HomeTypeBean(R.mipmap.home_animate, "1", "Animate"));
        list.add(new HomeTypeBean(R.mipmap.home_text_to_image1, "2", "Text to Image"));
        list.add(new HomeTypeBean(R.mipmap.home_edit_image1, "3", "Edit Image"));
        TypeAdapter typeAdapter = new TypeAdapter();
        getMDatabind().rvBottom.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        getMDatabind().rvBottom.setAdapter(typeAdapter);
        typeAdapter.setItems(list);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeTypeBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HomeTypeBean, ?> adapter, @NonNull View view, int position) {
                // Cases follow the order the items were added above, not the bean's id string, so
                // reordering the list needs the same change here; a position with no case does
                // nothing.
                switch (position) {
                    case 0:
                        FunctionJumpUtils.hzpJump(getContext());
                        break;
                    case 1:
                        // Of the three cards, only Text to Image logs an analytics event before
                        // opening.
                        FirebaseUtils.logEvent(getContext(), "home_wenshengtu");
                        TextToImageActivity.actionStart(getContext());
                        break;
                    case 2:
                        EditImageActivity.actionStart(getContext());
                        break;
                }
            }
        });
    }

    private void initVp() {
        // The index passed here picks each page's image pair in EnhanceTypeFragment.
        fragmentList.add(EnhanceTypeFragment.newInstance(0));
        fragmentList.add(EnhanceTypeFragment.newInstance(1));
        fragmentList.add(EnhanceTypeFragment.newInstance(2));

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        getMDatabind().viewPager.setAdapter(adapter);
        // With swiping turned off, page changes come only from vpHandler.
        getMDatabind().viewPager.setSwipeEnabled(false);
        // A limit of 3 keeps all three pages alive, so startAnimation reaches pages that have been
        // created.
        getMDatabind().viewPager.setOffscreenPageLimit(3);
    }

    private void initTop() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
        // A status bar height of 0 or less falls back to 40 dp. For example, a reported 60 px
        // gives a topMargin of 60 + dip2px(15).
        if (statusBarHeight <= 0) {
            statusBarHeight = DisplayUtils.dip2px(40);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDatabind().llTop.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + DisplayUtils.dip2px(15);
        getMDatabind().llTop.setLayoutParams(layoutParams);
    }

    /**
     * Serves the pages straight from fragmentList, in list order.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged
            // is called, so pages are taken from fragmentList again instead of kept by position.
            return POSITION_NONE;
        }
    }

    /**
     * Index of the next page to show. It only grows, and handleMessage wraps it into range, so
     * with 3 pages it reads 0, 1, 2, then 3 wraps to 0.
     */
    public int type = 0;
    public Handler vpHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Wraps before use, so type = 3 with 3 pages shows page 0; the increment after posting
            // moves the cycle on.
            type %= fragmentList.size();
            getMDatabind().viewPager.setCurrentItem(type);
            EnhanceTypeFragment enhanceTypeFragment = (EnhanceTypeFragment) fragmentList.get(type);
            enhanceTypeFragment.startAnimation();

            // Each tick schedules the next, so the cycle runs until onDestroy removes the pending
            // messages.
            vpHandler.sendEmptyMessageDelayed(0, 5000);
            type++;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vpHandler != null){
            // Clearing the queue here means no queued tick runs handleMessage after the fragment
            // is destroyed.
            vpHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Binds each HomeTypeBean's image and name into item_home_type; taps are handled by the
     * listener set in initAdapter.
     */
    public class TypeAdapter extends BaseQuickAdapter<HomeTypeBean, QuickViewHolder> {
        private TypeAdapter() {}

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, HomeTypeBean item) {
            holder.setImageResource(R.id.iv_bg, item.res).setText(R.id.tv_type_name, item.name);
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_home_type, parent);
        }
    }
}
