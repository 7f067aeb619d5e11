/*
 * A bottom guide popup that lets the user pick one of three feature types and previews a
 * before/after image pair for that type in an image-switch view. A three-column grid lists the
 * types. selIndex holds the chosen position, the adapter highlights the matching cell, and each
 * selection reloads the matching pair of drawables through initSwitchImage. The start button
 * either calls back or opens the VIP screen, depending on isCanUse, and then dismisses. initView
 * must run before initSwitchImage and initAdapter because both use the views it looks up.
 */
package com.garvovel.photoenhancer.view.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.base.ApiConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.data.HomeTypeBean;
import com.garvovel.photoenhancer.interfaces.SingleClickInterfaces;
import com.garvovel.photoenhancer.ui.activity.VipActivity;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.view.ImageSwitchViewRef2;

import java.util.ArrayList;
import java.util.List;

// 增强页引导弹窗
public class EnhanceFirstGuidePopup extends BottomPopupView {
    public SingleClickInterfaces singleClickInterfaces;

    public EnhanceFirstGuidePopup(@NonNull Context context, SingleClickInterfaces singleClickInterfaces) {
        super(context);
        this.singleClickInterfaces = singleClickInterfaces;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_enhance_first_guide;
    }


    public RelativeLayout rlAll;
    public ImageSwitchViewRef2 imageSwitch;
    public RecyclerView rvType;
    public TextView tvStart;

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initSwitchImage(R.mipmap.home_type1_right, R.mipmap.home_type1_left);
        initAdapter();
        // The label is decided once here. The click handler calls isCanUse again, so the action
        // follows the state at click time even if the label no longer matches.
        tvStart.setText(isCanUse() ? "Start":"Unlock All Feature");
        tvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanUse()){
                    singleClickInterfaces.singleClick();
                }else {
                    Intent intent = new Intent(getContext(), VipActivity.class);
                    getActivity().startActivity(intent);
                }
                dismiss();
            }
        });
    }

    /**
     * Returns true for VIP users. Otherwise it reads the stored boolean for the free-use key,
     * which counts as true when it was never written.
     */
    private boolean isCanUse(){
        if (ApiConfig.getInstance().isVip()){
            return true;
        }
        return SPUtils.getInstance().getBoolean("ZPFX_FREE_TIME",true);
    }

    /**
     * Position of the highlighted type, starting at the first. Each bound cell compares its
     * position against it to choose the selected or unselected background.
     */
    public int selIndex = 0;

    private void initAdapter() {
        List<HomeTypeBean> list = new ArrayList<>();
        list.add(new HomeTypeBean(R.mipmap.popup_zq, "1", "Enhance"));
        list.add(new HomeTypeBean(R.mipmap.popup_ss, "2", "Colorize"));
        list.add(new HomeTypeBean(R.mipmap.popup_lh, "3", "Crack"));

        TypeAdapter adapter = new TypeAdapter();
        rvType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvType.setAdapter(adapter);
        adapter.setItems(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeTypeBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HomeTypeBean, ?> adapter, @NonNull View view, int position) {
                // The index is stored before notifyDataSetChanged, which rebinds every cell so the
                // old highlight is cleared and the new one is drawn.
                selIndex = position;
                adapter.notifyDataSetChanged();
                // Positions 0, 1 and 2 match the three items added above. Any other value leaves
                // the preview unchanged.
                switch (selIndex) {
                    case 0:
                        initSwitchImage(R.mipmap.home_type1_right, R.mipmap.home_type1_left);
                        break;
                    case 1:
                        initSwitchImage(R.mipmap.home_type2_right, R.mipmap.home_type2_left);
                        break;
                    case 2:
                        initSwitchImage(R.mipmap.home_type3_right, R.mipmap.home_type3_left);
                        break;
                }
            }
        });
    }

    public class TypeAdapter extends BaseQuickAdapter<HomeTypeBean, QuickViewHolder> {
        private TypeAdapter() {
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, HomeTypeBean homeTypeBean) {
            if (position == selIndex) {
                holder.setBackgroundResource(R.id.ll_all, R.mipmap.popup_sel_true);
            } else {
                holder.setBackgroundResource(R.id.ll_all, R.mipmap.popup_sel_false);
            }
            holder.setBackgroundResource(R.id.iv_image, homeTypeBean.res)
                    .setText(R.id.tv_type_name, homeTypeBean.name);
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_enhance_popup_layout, parent);
        }
    }

    private void initView() {
        rlAll = findViewById(R.id.rl_all);
        imageSwitch = findViewById(R.id.imageSwitch);
        rvType = findViewById(R.id.rv_type);
        tvStart = findViewById(R.id.tv_start);
    }

    private void initSwitchImage(int res1, int res2) {
        // 加载第一张和第二张相关联的图片数据，然后加载进该view即可
        rlAll.post(new Runnable() {
            @Override
            public void run() {
                // Runs from a task posted to rlAll, so it executes after layout, when getWidth
                // returns the measured width instead of zero.
                int width = rlAll.getWidth();

                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), res2);

                Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), res1);

                // The scale fits the right-hand image to the container width. A 1080px container
                // and a 540px-wide bitmap give 2.0, and the same factor is applied to the left
                // image so both stay the same size.
                float scale = width * 1.0f/bitmap2.getWidth();

                Bitmap bitmap_2 = BitmapUtils.getScaleBitmap(bitmap2,scale);
                Bitmap bitmap_1 = BitmapUtils.getScaleBitmap(bitmap1,scale);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageSwitch.getLayoutParams();

                // The view's height follows the scaled right image. For example, a 540x720 bitmap
                // at scale 2.0 makes the view 1440px tall.
                layoutParams.height = bitmap_2.getHeight();

                imageSwitch.setLayoutParams(layoutParams);
                // The scaled right image goes first and the scaled left image second. res1 is
                // passed as the right image at every call site.
                imageSwitch.initData(bitmap_2, bitmap_1);
                imageSwitch.startAnime();
            }
        });
    }
}
