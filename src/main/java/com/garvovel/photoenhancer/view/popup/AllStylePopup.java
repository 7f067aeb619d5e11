/*
 * Shows the given style list as a three-column grid in a bottom popup and reports the tapped
 * item's index to the caller. The constructor stores the list and the callback. onCreate finds the
 * RecyclerView and builds the adapter. Each cell loads a PNG from the app's asset folder named
 * after the item's image name. A tap hands the adapter position, which matches the index in the
 * list passed in, to selStyle and then closes the popup.
 */
package com.garvovel.photoenhancer.view.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.data.WujieStyleBean;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.view.RatioImageView;

import java.util.List;

public class AllStylePopup extends BottomPopupView {

    /**
     * Receives the chosen index and is called without a null check, so the caller must supply one.
     */
    public GetStyleInterfaces getStyleInterfaces;
    /**
     * Shown as given, because initAdapter hands this same list reference to the adapter.
     */
    public List<WujieStyleBean> stylelist;

    public AllStylePopup(@NonNull Context context, List<WujieStyleBean> stylelist, GetStyleInterfaces getStyleInterfaces) {
        super(context);
        this.getStyleInterfaces = getStyleInterfaces;
        this.stylelist = stylelist;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_all_style;
    }

    public RecyclerView recyclerView;

    @Override
    public void onCreate() {
        super.onCreate();
        // The view exists only after super.onCreate has inflated the layout from getImplLayoutId,
        // so lookups must come after it.
        recyclerView = findViewById(R.id.recyclerView);
        initAdapter();
    }

    private void initAdapter() {
        MyAdapter adapter = new MyAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setItems(stylelist);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<WujieStyleBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<WujieStyleBean, ?> adapter, @NonNull View view, int position) {
                // The callback runs before dismiss, so the caller gets the index while the popup
                // is still attached.
                getStyleInterfaces.selStyle(position);
                dismiss();
            }
        });
    }

    public class MyAdapter extends BaseQuickAdapter<WujieStyleBean, QuickViewHolder> {

        private MyAdapter() {
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, WujieStyleBean o) {
            RatioImageView imageView = (RatioImageView) holder.getView(R.id.iv_image);
            GlideUtils.loadImage(getContext(), "file:///android_asset/texttoimage/" + o.getImageName() + ".png", imageView, DisplayUtils.dip2px(12));
            holder.setText(R.id.tv_content, o.getName());
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_style_layout2, parent);
        }
    }

    public interface GetStyleInterfaces {
        void selStyle(int selIndex);
    }
}
