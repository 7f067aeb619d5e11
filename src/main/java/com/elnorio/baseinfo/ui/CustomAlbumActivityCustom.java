/*
 * In-app image picker that returns the chosen file paths to the caller. `actionStart` launches it
 * for a result with a selection limit. `onCreate` builds the views, click handlers and grid, then
 * checks media-read permission and requests it if none is held. Once any level of read access
 * exists, `GalleryUtil` loads the albums: the first album's paths fill the grid, and the title-bar
 * popup swaps in another album. Taps update `selImageList` in single or multi mode depending on
 * `selNum`. The adapter reads that list to draw check marks, and the confirm button sends it back
 * under `SEL_LIST`. Returning from the permission prompt or the app settings page runs
 * `refreshPermission` to check again and reload.
 */
package com.elnorio.baseinfo.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.GalleryAlbum;
import com.elnorio.baseinfo.databinding.ActivityCustomAlbumBinding;
import com.elnorio.baseinfo.dialog.AlbumPopup;
import com.elnorio.baseinfo.utils.BitmapUtils;
import com.elnorio.baseinfo.utils.GalleryUtil;
import com.elnorio.baseinfo.utils.TextUtils;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.elnorio.baseinfo.weight.ShimmerLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.flyco.roundview.RoundViewDelegate;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomAlbumActivityCustom extends CustomBaseActivity {

    /**
     * `SEL_NUM` carries the maximum number of images into the picker; `SEL_LIST` is the result key
     * for the chosen paths.
     */
    public static final String SEL_NUM = "SEL_NUM";
    public static final String SEL_LIST = "SEL_LIST";

    /**
     * Starts the picker only when `UtilsClick.isFastClick()` returns true; otherwise the call does
     * nothing. The caller gets the paths in its own `onActivityResult` under `requestCode`.
     */
    public static void actionStart(AppCompatActivity mActivity, int selNum, int requestCode) {
        if (UtilsClick.isFastClick()) {
            Intent intent = new Intent(mActivity, CustomAlbumActivityCustom.class);
            intent.putExtra(SEL_NUM, selNum);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    public ActivityCustomAlbumBinding mBinding;

    /**
     * Raw list of `GalleryAlbum`, cast at each use; it stays null until the gallery loader
     * callback runs.
     */
    public List galleryAlbums;
    /**
     * Paths of the album currently shown. The adapter holds this same instance, so it is cleared
     * and refilled in place and followed by a notify, never replaced.
     */
    public ArrayList imageList = new ArrayList<>();
    /**
     * Chosen paths in tap order; this exact list is returned as the result.
     */
    public ArrayList<String> selImageList = new ArrayList<>();

    public ImageAdapter imageAdapter;

    /**
     * Maximum selection count; a value of 1 switches taps to single-select, where a new pick
     * replaces the old one.
     */
    public int selNum = 0;
    /**
     * Accent colour from config, used for the confirm button, the open-permission button and the
     * check-mark background.
     */
    public int rightColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_album);
        // Falls back to 1 when the extra is missing, which means single-select mode.
        selNum = getIntent().getIntExtra(SEL_NUM, 1);
        initView();
        initClick();
        initAdapter();
        // Runs last because it touches binding views and its loader callback notifies
        // `imageAdapter`, so both must already exist.
        checkImagePermission(this, true);
    }

    private void initView() {
        mBinding.tvImagePermissionTxt.setText(ApiConfig.getInstance().bnConfigBean.showAppName + getString(R.string.image_permission_txt));
        mBinding.tvPermissionTips.setText("请允许 " + ApiConfig.getInstance().bnConfigBean.showAppName + " 访问并选择您的照片，为您提供相应的服务");
        // Must be set before the grid binds any row, since checked rows paint their badge with it.
        rightColor = ApiConfig.getInstance().bnConfigBean.albumColor;
        String albumBtnStr=ApiConfig.getInstance().bnConfigBean.albumBtnStr;
        // Keeps the layout's default button text when the config string is empty.
        if(!TextUtils.isEmpty(albumBtnStr)){
            mBinding.tvRight.setText(albumBtnStr);
        }
        mBinding.tvOpenPermission.getDelegate().setBackgroundColor(rightColor);
    }

    private void initAdapter() {
        imageAdapter = new ImageAdapter();
        // The adapter keeps a reference to `imageList`, which is why later album changes edit that
        // list rather than assigning a new one.
        imageAdapter.setItems(imageList);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<String, ?> adapter,
                                @NonNull View view, int position) {
                // In single mode, tapping the already-selected image changes nothing. A usable new
                // image replaces the selection, and a full refresh is needed because the
                // previously checked row must be redrawn too.
                if (selNum == 1) {
                    //单选
                    if (!selImageList.contains(imageList.get(position))) {
                        if (BitmapUtils.imageIsCanUse((String) imageList.get(position))) {
                            selImageList.clear();
                            selImageList.add((String) imageList.get(position));
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(R.string.image_error_tip);
                        }
                    }
                } else {
                    //多选
                    if (selImageList.contains(imageList.get(position))) {
                        //已经添加了这个图片
                        selImageList.remove(imageList.get(position));
                        // Deselection is checked before the limit, so a full selection can always
                        // be reduced; only this row's badge changes.
                        adapter.notifyItemChanged(position);
                    } else {
                        // Limit check; for example, with `selNum` 3 and three paths chosen, a
                        // fourth new tap only shows the toast and leaves the list unchanged.
                        if (selImageList.size() >= selNum) {
                            showToast("最多选择" + selNum + "张图片");
                        } else {
                            // Only paths accepted by `BitmapUtils.imageIsCanUse` are added; any
                            // other path gets the `image_error_tip` toast instead.
                            if (BitmapUtils.imageIsCanUse((String) imageList.get(position))) {
                                selImageList.add((String) imageList.get(position));
                                adapter.notifyItemChanged(position);
                            } else {
                                showToast(R.string.image_error_tip);
                            }
                        }
                    }
                }
                // After every tap the confirm button shows the accent background with white text
                // when at least one path is chosen, and fixed grey colours when none is.
                RoundViewDelegate delegate = mBinding.tvRight.getDelegate();
                if (selImageList.size() > 0) {
                    delegate.setBackgroundColor(rightColor);
                    mBinding.tvRight.setTextColor(Color.WHITE);
                } else {
                    delegate.setBackgroundColor(0xffebebeb);
                    mBinding.tvRight.setTextColor(0xff999999);
                }
            }
        });
    }

    private void initClick() {


        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvOpenPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system details page for the package name in config. Request code 101
                // makes `onActivityResult` re-check permissions when the user comes back.
                Uri uri = Uri.parse("package:" + ApiConfig.getInstance().bnConfigBean.packageName);
                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                startActivityForResult(mIntent, 101);
            }
        });
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the tap does nothing, matching the grey button state.
                if (selImageList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra(SEL_LIST, selImageList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mBinding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded because `galleryAlbums` is null or empty until the loader has returned
                // albums.
                if (galleryAlbums != null && galleryAlbums.size() > 0) {
                    AlbumPopup mAlbumPopup = new AlbumPopup(CustomAlbumActivityCustom.this, galleryAlbums, new AlbumPopup.AlbumInterfaces() {
                        @Override
                        public void setAlbum(String name) {
                            mBinding.tvTitle.setText("" + name);
                            // Matches albums by name; each match clears and refills `imageList`,
                            // so if two albums share a name the later one is what stays shown.
                            for (int i = 0; i < galleryAlbums.size(); i++) {
                                if (name.equals(((GalleryAlbum) galleryAlbums.get(i)).name)) {
                                    imageList.clear();
                                    imageList.addAll(((GalleryAlbum) galleryAlbums.get(i)).imagePaths);
                                    imageAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                    // The popup is anchored below the title bar and destroyed on dismiss, so each
                    // tap builds a fresh `AlbumPopup`.
                    new XPopup.Builder(mContext).atView(v)
                            .isViewMode(true)
                            .popupPosition(PopupPosition.Bottom)
                            .isDestroyOnDismiss(true)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {
                                    // Turns the arrow back as soon as dismissal starts, pairing
                                    // with the upward turn made right after `show()`.
                                    rotateArrow(mBinding.ivArrow, false);
                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrDown) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }
                            }).asCustom(mAlbumPopup).show();
                    // Turns the arrow up to mark the popup as open.
                    rotateArrow(mBinding.ivArrow, true);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings-page return (code 101) triggers a re-check; other results go only to
        // `super`.
        if (requestCode == 101) {
            refreshPermission();
        }
    }

    /**
     * Rotates about the view's centre over 200 ms: up goes from 0 to 180 degrees and down from 180
     * to 360. Because 360 looks the same as 0, the arrow ends where it started. `setFillAfter`
     * keeps the final angle after the animation ends.
     */
    private void rotateArrow(android.widget.ImageView imageView, boolean isUp) {
        android.view.animation.Animation rotateAnimation = new android.view.animation.RotateAnimation(
                isUp ? 0 : 180, // 起始角度
                isUp ? 180 : 360, // 目标角度
                android.view.animation.Animation.RELATIVE_TO_SELF,
                0.5f, // 旋转中心X
                android.view.animation.Animation.RELATIVE_TO_SELF,
                0.5f // 旋转中心Y
        );
        rotateAnimation.setDuration(200); // 动画时长
        rotateAnimation.setFillAfter(true); // 保持动画结束状态
        imageView.startAnimation(rotateAnimation);
    }


    // 权限请求
    public ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // `isGranted` is ignored; `refreshPermission` re-checks every permission itself
                // and is posted to the UI thread because it changes views. The launcher is
                // registered in a field initializer, which places registration before the activity
                // starts, as `registerForActivityResult` requires.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshPermission();
                    }
                });
            });

    /**
     * 2 means full image access (API 33 and up), 1 means user-selected images only (API 34 and
     * up), 0 means legacy external-storage read, and -1 means no access.
     */
    public int permissionType;

    /**
     * Checks run from broadest to narrowest. For example, on API 34 where the user granted only
     * selected photos, `READ_MEDIA_IMAGES` fails and `READ_MEDIA_VISUAL_USER_SELECTED` passes,
     * giving type 1 and showing the partial-access banner. `isReq` controls whether a missing
     * permission is requested.
     */
    public void checkImagePermission(Context mContext, boolean isReq) {
        if ((Build.VERSION.SDK_INT >= 33)
                && (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)) {
            //全部都授权了
            permissionType = 2;
            // Only logs the state of the user-selected permission.
            Log.e("asd", "checkImagePermission: " + ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED));
        } else if ((Build.VERSION.SDK_INT >= 34)
                && (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED)) {
            //部分授权权限了
            permissionType = 1;
            // Shows the partial-access banner so the user can widen access.
            mBinding.llPermissionPart.setVisibility(View.VISIBLE);
        } else if ((ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            //android 12及以下系统
            permissionType = 0;
        } else {
            permissionType = -1;
            //没有授权权限
            if (isReq) {
                // Requests the permission that matches the OS level and shows the `llPermission`
                // overlay, whose button opens app settings.
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    //android 12及以下系统
                    requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                mBinding.llPermission.setVisibility(View.VISIBLE);
            }
        }

        // Albums load for any granted level; with -1 the grid stays empty until a later refresh.
        if (permissionType != -1) {
            GalleryUtil.getGalleryAlbums(CustomAlbumActivityCustom.this.mContext, new GalleryUtil.GalleryInterfaces() {
                @Override
                public void onGalleryAlbumsLoaded(ArrayList<GalleryAlbum> albumsGallery) {
                    galleryAlbums = albumsGallery;
                    if (galleryAlbums != null && galleryAlbums.size() > 0) {
                        imageList.clear();
                        // The first album is shown by default; the title text is left unchanged
                        // here.
                        imageList.addAll(((GalleryAlbum) galleryAlbums.get(0)).imagePaths);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Unlike `checkImagePermission`, this never requests anything. It hides the `llPermission`
     * overlay, then shows or hides `llPermissionPart` by result, showing it again when no access
     * exists. It is called from the permission callback and after returning from settings.
     */
    public void refreshPermission() {
        mBinding.llPermission.setVisibility(View.GONE);
        if ((Build.VERSION.SDK_INT >= 33)
                && (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)) {
            //全部都授权了
            permissionType = 2;
            mBinding.llPermissionPart.setVisibility(View.GONE);
        } else if ((Build.VERSION.SDK_INT >= 34)
                && (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED)) {
            //部分授权权限了
            permissionType = 1;
            mBinding.llPermissionPart.setVisibility(View.VISIBLE);
        } else if ((ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            //android 12及以下系统
            permissionType = 0;
            mBinding.llPermissionPart.setVisibility(View.GONE);
        } else {
            permissionType = -1;
            //没有授权权限
            mBinding.llPermissionPart.setVisibility(View.VISIBLE);
        }
        // Reloading resets `imageList` to the first album even if the user had picked another one,
        // while `selImageList` is kept as it was.
        if (permissionType != -1) {
            GalleryUtil.getGalleryAlbums(mContext, new GalleryUtil.GalleryInterfaces() {
                @Override
                public void onGalleryAlbumsLoaded(ArrayList<GalleryAlbum> albumsGallery) {
                    galleryAlbums = albumsGallery;
                    if (galleryAlbums != null && galleryAlbums.size() > 0) {
                        imageList.clear();
                        imageList.addAll(((GalleryAlbum) galleryAlbums.get(0)).imagePaths);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    /**
     * Non-static inner class so binding can read `selImageList` and `rightColor` from the
     * activity.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, String itemData) {
            ImageView imageView = (ImageView) holder.getView(R.id.image_view);
            ShimmerLayout shimmerLayout = (ShimmerLayout) holder.getView(R.id.shimmer_layout);
            // A shimmer placeholder runs until Glide reports success or failure. Both listener
            // methods hide it and return false, so Glide still handles the target itself.
            shimmerLayout.startShimmerAnimation();
            Glide.with(mContext).
                    load(new File(itemData)).
                    listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            shimmerLayout.stopShimmerAnimation();
                            shimmerLayout.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            shimmerLayout.stopShimmerAnimation();
                            shimmerLayout.setVisibility(View.GONE);
                            return false;
                        }
                    }).
                    into(imageView);
            // Selected rows get an oval accent background with a tick image. Other rows get the
            // unchecked background, and `setImageResource(0)` clears any tick left on a recycled
            // view.
            ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
            if (selImageList.contains(itemData)) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(rightColor);
                ivCheck.setBackground(gradientDrawable);
                ivCheck.setImageResource(R.mipmap.kf_image_check_gou);
            } else {
                ivCheck.setBackgroundResource(R.mipmap.kf_image_uncheck);
                ivCheck.setImageResource(0);
            }

        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context mContext, ViewGroup parent, int viewType) {
            // All grid cells share one layout regardless of view type.
            return new QuickViewHolder(R.layout.item_album_image_list, parent);
        }
    }


}
