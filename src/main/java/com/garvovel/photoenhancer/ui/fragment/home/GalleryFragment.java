/*
 * Runs the gallery screen: a row of four category tabs over a non-swipeable pager holding one
 * GalleryTypeFragment per tab. indexPosition is the shared cursor. The tab row highlights it, the
 * pager shows it, and the Select button, delete and share all act on the page at that index. One
 * button toggles selection mode, which also hides the bottom view and informs MainActivity. A
 * sticky EventBus event can switch to a category by its type string.
 */
package com.garvovel.photoenhancer.ui.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.data.EventBean;
import com.garvovel.photoenhancer.data.GalleryTypeBean;
import com.garvovel.photoenhancer.databinding.FragmentGalleryBinding;
import com.garvovel.photoenhancer.ui.activity.MainActivity;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.view.CenterLayoutManager;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GalleryFragment extends BaseFragment<BaseViewModel , FragmentGalleryBinding> {
    /**
     * Tab beans in display order. fragmentList holds the page for the tab at the same index, so
     * both lists must keep the same order and length.
     */
    public ArrayList list = new ArrayList();
    public ArrayList fragmentList = new ArrayList();
    public int indexPosition = 0;
    public MyAdapter myAdapter;
    /**
     * True while selection mode is on; tab taps are ignored in that mode.
     */
    public boolean isSel = false;
    public CenterLayoutManager centerLayoutManager;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTop();
        initAdapter();
        initViewPager();
        // Registering after initAdapter and initViewPager matters, because an already posted
        // sticky event is delivered on registration and query needs both lists filled. The check
        // avoids a second registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initClick();
    }

    @Subscribe(sticky = true)
    public void query(EventBean.GalleryAnimate bean){
        for (int i = 0; i < list.size(); i++) {
            GalleryTypeBean typeBean = (GalleryTypeBean) list.get(i);
            if (typeBean.getType().equals(bean.type)){
                indexPosition = i;
                getMDatabind().viewPager.setCurrentItem(indexPosition,true);
                // Rebinding the tabs moves the highlight to the new indexPosition.
                myAdapter.notifyDataSetChanged();
                isShowSel();
                break;
            }
        }
    }

    private void initClick(){
        getMDatabind().tvSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode and applies it in one place: to the current page, the button text
                // and colour, the bottom view and MainActivity. endSel reuses this path by
                // clicking the button.
                isSel = !isSel;
                GalleryTypeFragment fragment = (GalleryTypeFragment) fragmentList.get(indexPosition);
                fragment.setSelect(isSel);
                getMDatabind().tvSel.setText(isSel ? "Cancel" : "Select");
                getMDatabind().tvSel.setTextColor(isSel ? 0xff111111 : 0xff2b5be8);
                getMDatabind().bottomView.setVisibility(isSel ? View.GONE : View.VISIBLE);
                ((MainActivity)getActivity()).setSel(isSel);
            }
        });
    }

    /**
     * Ends selection mode after a share or a delete, so that this button, the bottom view, the page and
     * MainActivity's bar agree again.
     */
    public void endSel() {
        // Toggles only when selection is on, so calling endSel outside selection mode just
        // refreshes the button's visibility.
        if (isSel) {
            getMDatabind().tvSel.performClick();
        }
        // A delete may leave the page empty, so the Select button's visibility is computed again.
        isShowSel();
    }

    public void delImage(){
        // Acts only on the page at indexPosition; the page does the actual work.
        GalleryTypeFragment fragment = (GalleryTypeFragment) fragmentList.get(indexPosition);
        fragment.delImage();
    }

    public void shareImage(){
        GalleryTypeFragment fragment = (GalleryTypeFragment) fragmentList.get(indexPosition);
        fragment.shareImage();
    }

    /**
     * 初始化状态栏布局
     */
    private void initTop() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
        if (statusBarHeight <= 0) {
            statusBarHeight = DisplayUtils.dip2px(40);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDatabind().rlTitle.getLayoutParams();
        // The title's top margin is the status bar height, or 40 dp when the reported height is 0
        // or less.
        layoutParams.topMargin = statusBarHeight;
        getMDatabind().rlTitle.setLayoutParams(layoutParams);
    }

    /**
     * 初始化VP
     */
    private void initViewPager() {
        // Rebuilt from list, so initAdapter must run first.
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(GalleryTypeFragment.newInstance((GalleryTypeBean) list.get(i)));
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        getMDatabind().viewPager.setAdapter(adapter);
        getMDatabind().viewPager.setSwipeEnabled(false);
        // With four pages, a limit of 4 keeps every created page alive, so the casts on
        // fragmentList.get(indexPosition) reach live pages.
        getMDatabind().viewPager.setOffscreenPageLimit(4);
        // The first visibility check runs 500 ms later through handler, whose pending callbacks
        // onDestroy removes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isShowSel();
            }
        },500);
    }

    private void initAdapter() {
        list.clear();
        list.add(new GalleryTypeBean("Enhance", "Enhance"));
        list.add(new GalleryTypeBean("Text to Image", "Text to Image"));
        list.add(new GalleryTypeBean("Edit Image", "Edit Image"));
        list.add(new GalleryTypeBean("Animate", "Animate"));
        myAdapter = new MyAdapter();
        myAdapter.setItems(list);
        centerLayoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        getMDatabind().recyclerView.setLayoutManager(centerLayoutManager);
        getMDatabind().recyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GalleryTypeBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<GalleryTypeBean, ?> adapter, @NonNull View view, int p) {
                // Taps are ignored during selection mode and on the current tab, so a selection in
                // progress stays on its page.
                if (isSel || indexPosition == p){
                    return;
                }
                // Passes the old and the new index so the tab row scrolls toward the tapped tab.
                centerLayoutManager.smoothScrollToPosition(
                        getMDatabind().recyclerView,
                        new RecyclerView.State(),
                        indexPosition,
                        p
                );
                if (indexPosition != p) {
                    indexPosition = p;
                }
                // indexPosition is updated before the pager moves and the tabs rebind, because
                // onBindViewHolder and isShowSel both read it.
                getMDatabind().viewPager.setCurrentItem(p,true);
                myAdapter.notifyDataSetChanged();
                isShowSel();
            }
        });
    }

    private void isShowSel(){
        // The Select button shows only when the current page's list has items; for example, an
        // empty category hides it.
        if (fragmentList.get(indexPosition) != null && ((GalleryTypeFragment)fragmentList.get(indexPosition)).list.size() > 0){
            getMDatabind().tvSel.setVisibility(View.VISIBLE);
        }else {
            getMDatabind().tvSel.setVisibility(View.GONE);
        }
    }

    public class MyAdapter extends BaseQuickAdapter<GalleryTypeBean, QuickViewHolder> {
        private MyAdapter() {}

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, GalleryTypeBean item) {
            holder.setText(R.id.tv_type, item.getName());
            // The highlighted tab is the one whose adapter position equals indexPosition and gets
            // the filled shape with white text; the others get the plain shape and dark text.
            if (indexPosition == holder.getAbsoluteAdapterPosition()) {
                holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_gallery_type_true);
                holder.setTextColor(R.id.tv_type, 0xffffffff);
            } else {
                holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_gallery_type_false);
                holder.setTextColor(R.id.tv_type, 0xff111111);
            }
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_gallery_type_layout, parent);
        }
    }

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
            // Makes the pager treat pages as changed on notifyDataSetChanged, so they are taken
            // from fragmentList again.
            return POSITION_NONE;
        }
    }

    /**
     * Handler tied to the creating thread's looper, used here only for the delayed isShowSel
     * check.
     */
    public Handler handler = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no further events reach this fragment after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }
}
