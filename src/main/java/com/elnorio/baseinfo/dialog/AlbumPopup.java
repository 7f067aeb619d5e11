/*
 * Shows the albums as a drop-down list under a partial-shadow popup and reports the one the user
 * picks. The constructor stores the album list and the callback, and onCreate binds the list to a
 * RecyclerView through the inner adapter. Each row shows the album's first image as a rounded
 * thumbnail, its name and its image count. A tap sends the album's name to the callback and closes
 * the popup.
 */
package com.elnorio.baseinfo.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.GalleryAlbum;
import com.elnorio.baseinfo.utils.DisplayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.io.File;
import java.util.List;

public class AlbumPopup extends PartShadowPopupView {
    public AppCompatActivity activity;
    /**
     * Raw list of GalleryAlbum items, passed to the adapter as its items. The click handler reads
     * this same list by position, so row index i always maps to galleryAlbums.get(i).
     */
    public List galleryAlbums;
    public RecyclerView recyclerview;
    public MyAdapter myAdapter;
    public AlbumInterfaces albumInterfaces;

    public interface AlbumInterfaces {
        void setAlbum(String imgPath);
    }

    public AlbumPopup(@NonNull AppCompatActivity activity, List<GalleryAlbum> galleryAlbums, AlbumInterfaces albumInterfaces) {
        super(activity);
        this.activity = activity;
        this.galleryAlbums = galleryAlbums;
        this.albumInterfaces = albumInterfaces;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_album;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerview = findViewById(R.id.recyclerView);
        // This must run after findViewById, because initAdapter uses recyclerview straight away.
        initAdapter();
    }

    private void initAdapter() {
        myAdapter = new MyAdapter();
        myAdapter.setItems(galleryAlbums);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The callback is called before dismiss(), so the caller gets the selection while
                // the popup is still attached.
                albumInterfaces.setAlbum(((GalleryAlbum) galleryAlbums.get(i)).name);
                dismiss();
            }
        });
    }

    public class MyAdapter extends BaseQuickAdapter {

        private MyAdapter() {}

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object o) {
            QuickViewHolder quickViewHolder = (QuickViewHolder) viewHolder;
            ImageView iv_image = quickViewHolder.getView(R.id.iv_image);
            GalleryAlbum galleryAlbum = (GalleryAlbum) o;
            // The thumbnail loads imagePaths.get(0), so every album needs at least one path; an
            // empty list throws IndexOutOfBoundsException. The corner radius is 8dp, converted to
            // pixels by dip2px.
            Glide.with(getContext()).load(new File(galleryAlbum.imagePaths.get(0))).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(8.0F)))).into(iv_image);
            quickViewHolder
                    .setText(R.id.tv_name, galleryAlbum.name)
                    .setText(R.id.tv_num, galleryAlbum.imagePaths.size() + "");

        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
            // Every row inflates the same item layout, so the view type i is ignored.
            return new QuickViewHolder(R.layout.item_album_popup_list, viewGroup);
        }
    }
}
