/*
 * A bottom popup that offers inspiration prompts read from a bundled JSON asset and returns the
 * chosen prompt text to the caller. onCreate calls getData, which reads inspiration_data.json line
 * by line, parses it into stylelist and only then builds the two-column grid, so a read failure
 * leaves the grid without an adapter. Each cell shows an asset image, and tapping it opens
 * InspirationInfoDialog. Tapping apply, in either the dialog or the cell, sends text to selContent
 * and dismisses. The item at position 0 stands for a random pick instead of its own text.
 */
package com.garvovel.photoenhancer.view.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.data.StyleBean;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.view.RatioImageView;
import com.garvovel.photoenhancer.view.dialog.InspirationInfoDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Random;

// 灵感选择弹窗
public class GetInspirationPopup extends BottomPopupView {

    public RecyclerView recyclerView;
    /**
     * Null until getData parses the asset. The adapter and the random pick both read it.
     */
    public List<StyleBean> stylelist;

    public GetInspirationInterfaces getInspirationInterfaces;

    public GetInspirationPopup(@NonNull Context context, GetInspirationInterfaces getInspirationInterfaces) {
        super(context);
        this.getInspirationInterfaces = getInspirationInterfaces;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_get_inspiration;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        getData();
    }

    private void initAdapter() {
        MyAdapter adapter = new MyAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setItems(stylelist);
    }

    public class MyAdapter extends BaseQuickAdapter<StyleBean, QuickViewHolder> {

        private MyAdapter() {
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, StyleBean styleBean) {
            RatioImageView imageView = (RatioImageView) holder.getView(R.id.iv_image);
            GlideUtils.loadImage(getContext(), "file:///android_asset/inspiration/" + styleBean.getImageName() + ".png", imageView, 30);

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new InspirationInfoDialog(getContext(), "inspiration/" + styleBean.getImageName() + ".png", styleBean.getContent(),
                            new InspirationInfoDialog.InspirationInfoInterfaces() {
                                @Override
                                public void apply(String info) {
                                    // At position 0, the dialog's text is ignored and a random
                                    // entry is picked instead. At any other position, the text the
                                    // dialog hands back is forwarded.
                                    if (position == 0) {
                                        Random random = new Random();
                                        // nextInt(49) yields 0 to 48, and adding 1 gives 1 to 49.
                                        // So the random pick never returns item 0 itself, and
                                        // stylelist needs at least 50 entries.
                                        int selIndex1 = random.nextInt(50-1)+1;
                                        StyleBean styleBean1 = stylelist.get(selIndex1);
                                        getInspirationInterfaces.selContent(styleBean1.getContent());
                                    } else {
                                        getInspirationInterfaces.selContent(info);
                                    }
                                    dismiss();
                                }
                            }).show();
                }
            });

            holder.getView(R.id.tv_apply).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        Random random = new Random();
                        int selIndex1 = random.nextInt(50-1)+1;
                        StyleBean styleBean1 = stylelist.get(selIndex1);
                        getInspirationInterfaces.selContent(styleBean1.getContent());
                    } else {
                        // Unlike the dialog path, this sends the item's stored content directly.
                        getInspirationInterfaces.selContent(styleBean.getContent());
                    }
                    dismiss();
                }
            });
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_inspiration_layout, parent);
        }
    }

    private void getData() {
        InputStream inputStream;
        try {
            inputStream = getContext().getAssets().open("inspiration_data.json");
            // No charset is given, so the asset is decoded with the platform default.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder string = new StringBuilder();
            String line;
            // readLine drops line breaks, so lines are joined directly. This does not change valid
            // JSON, because raw line breaks cannot appear inside its strings.
            while ((line = reader.readLine()) != null) {
                string.append(line);
            }
            reader.close();
            inputStreamReader.close();
            inputStream.close();
            // initAdapter runs only after a successful read and parse, so the grid is never bound
            // to a null list.
            stylelist = JSON.parseArray(string.toString(), StyleBean.class);
            initAdapter();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface GetInspirationInterfaces {
        void selContent(String content);
    }
}
