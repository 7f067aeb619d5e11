/*
 * Collects a text prompt, a style, an aspect ratio and an optional source photo, then builds a
 * JSON request and hands it to TextToImageProcessingActivityActivity. The styles come from a
 * bundled JSON asset into styleList, and selStyle indexes that list for the grid, the all-styles
 * popup and the request. scaleType (0, 1, 2 for 1:1, 3:4, 4:3) drives both the three ratio rows
 * and the requested width and height. filepath decides the mode: empty means text-to-image, and a
 * path returned by the album or camera screen through onActivityResult means image-to-image.
 * getStyleData has to run before the adapter is built so the grid starts with the loaded styles.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.data.WujieStyleBean;
import com.garvovel.photoenhancer.databinding.ActivityTextToImageBinding;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.ImageUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;
import com.garvovel.photoenhancer.view.CenterGridManager;
import com.garvovel.photoenhancer.view.dialog.CameraPermissionDialog;
import com.garvovel.photoenhancer.view.popup.AllStylePopup;
import com.garvovel.photoenhancer.view.popup.GetInspirationPopup;
import com.garvovel.photoenhancer.view.popup.SelPhotoPopup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class TextToImageActivity extends BaseActivity<BaseViewModel, ActivityTextToImageBinding> {

    /**
     * Request code handed to AlbumActivity and matched in onActivityResult to accept the returned
     * FILE_PATH.
     */
    public static final int IMAGE_CODE = 1290;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TextToImageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons; fitsSystemWindows keeps the layout from drawing under
        // the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Order matters: styleList must be filled before initStyleAdapter passes it to the
        // adapter, and initScale labels the ratio rows from the default scaleType 0.
        getStyleData();
        initScale();
        initStyleAdapter();
        initClick();
    }

    private void initStyleAdapter() {
        styleAdapter = new StyleAdapter();
        gridLayoutManager = new CenterGridManager(this, 2, RecyclerView.HORIZONTAL, false);
        getMDatabind().rvStyle.setLayoutManager(gridLayoutManager);
        getMDatabind().rvStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<WujieStyleBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<WujieStyleBean, ?> adapter, @NonNull View view, int position) {
                // The scroll call is given both the previous and the new index, so it must run
                // while selStyle still holds the old selection; notifyDataSetChanged then rebinds
                // every item so the overlay moves to the new one.
                if (selStyle != position) {
                    gridLayoutManager.smoothScrollToPosition(getMDatabind().rvStyle, new RecyclerView.State(), selStyle, position);
                    if (selStyle != position) {
                        selStyle = position;
                    }

                    styleAdapter.notifyDataSetChanged();
                }
            }
        });
        styleAdapter.setItems(styleList);
    }

    private void initClick() {
        getMDatabind().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getMDatabind().edtInspiration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing updates the counter, and the generate button is enabled only for a
                // non-empty prompt, with its background swapped to match.
                getMDatabind().tvEditNum.setText(s.length() + "/1000");
                if (s.length() > 0) {
                    getMDatabind().tvGenerate.setEnabled(true);
                    getMDatabind().tvGenerate.setBackgroundResource(R.mipmap.start_btn_bg);
                } else {
                    getMDatabind().tvGenerate.setEnabled(false);
                    getMDatabind().tvGenerate.setBackgroundResource(R.mipmap.start_btn_bg_false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getMDatabind().rlSurpriseMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetInspirationPopup getInspirationPopup = new GetInspirationPopup(TextToImageActivity.this, new GetInspirationPopup.GetInspirationInterfaces() {
                    @Override
                    public void selContent(String content) {
                        // setText fires the TextWatcher above, so the counter and generate button
                        // update; the cursor is then placed after the inserted text.
                        getMDatabind().edtInspiration.setText(content);
                        getMDatabind().edtInspiration.setSelection(content.length());
                    }
                });
                new XPopup.Builder(TextToImageActivity.this)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(getInspirationPopup)
                        .show();
            }
        });

        getMDatabind().rlBili1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 展开
                RoundViewDelegate roundViewDelegate = getMDatabind().rlBili1.getDelegate();
                if (getMDatabind().llExpand.isOpen) { // 开着的
                    getMDatabind().ivJiantou.animate().rotation(0f).start();
                    roundViewDelegate.setCornerRadius_BL(DisplayUtils.dip2px(8));
                    roundViewDelegate.setCornerRadius_BR(DisplayUtils.dip2px(8));
                } else {
                    getMDatabind().ivJiantou.animate().rotation(180f).start();
                    roundViewDelegate.setCornerRadius_BL(0);
                    roundViewDelegate.setCornerRadius_BR(0);
                }
                getMDatabind().llExpand.toggle();
            }
        });
        getMDatabind().rlBili2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a ratio closes the dropdown if open and restores the rounded bottom
                // corners on the header.
                if (getMDatabind().llExpand.isOpen) { // 开着的
                    getMDatabind().llExpand.toggle();
                    getMDatabind().ivJiantou.animate().rotation(0f).start();
                }
                RoundViewDelegate roundViewDelegate = getMDatabind().rlBili1.getDelegate();
                roundViewDelegate.setCornerRadius_BL(DisplayUtils.dip2px(8));
                roundViewDelegate.setCornerRadius_BR(DisplayUtils.dip2px(8));
                // Row 2 always shows the ratio of scaleType + 1, so picking it makes that ratio
                // current. Example: from 0 (rows 1:1, 3:4, 4:3) picking 3:4 gives 1, and initScale
                // then puts 3:4 in row 1.
                scaleType = (scaleType + 1) % 3;
                initScale();
            }
        });
        getMDatabind().rlBili3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMDatabind().llExpand.isOpen) { // 开着的
                    getMDatabind().llExpand.toggle();
                    getMDatabind().ivJiantou.animate().rotation(0f).start();
                }
                RoundViewDelegate roundViewDelegate = getMDatabind().rlBili1.getDelegate();
                roundViewDelegate.setCornerRadius_BL(DisplayUtils.dip2px(8));
                roundViewDelegate.setCornerRadius_BR(DisplayUtils.dip2px(8));

                // Row 3 shows the ratio of scaleType + 2. Example: from 0 picking 4:3 gives (0 +
                // 2) % 3 = 2, whose row 1 is 4:3.
                scaleType = (scaleType + 2) % 3;
                initScale();
            }
        });

        getMDatabind().tvStyleAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the same styleList, and its callback repeats the grid's selection
                // steps so both views agree on selStyle.
                AllStylePopup allStylePopup = new AllStylePopup(TextToImageActivity.this, styleList, new AllStylePopup.GetStyleInterfaces() {
                    @Override
                    public void selStyle(int position) {
                        if (selStyle != position) {
                            gridLayoutManager.smoothScrollToPosition(getMDatabind().rvStyle, new RecyclerView.State(), selStyle, position);
                            if (selStyle != position) {
                                selStyle = position;
                            }

                            styleAdapter.notifyDataSetChanged();
                        }
                    }
                });
                new XPopup.Builder(TextToImageActivity.this)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(allStylePopup)
                        .show();
            }
        });

        getMDatabind().rlSelPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelPhotoPopup selPhotoPopup = new SelPhotoPopup(TextToImageActivity.this, new SelPhotoPopup.SelPhotoInterfaces() {
                    @Override
                    public void fromImage() {
                        // The picked image comes back to onActivityResult under IMAGE_CODE as the
                        // FILE_PATH extra.
                        AlbumActivity.actionStart(TextToImageActivity.this, 2, IMAGE_CODE);
                    }

                    @Override
                    public void fromCamera() {
                        initCamera();
                    }
                });
                new XPopup.Builder(TextToImageActivity.this)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(selPhotoPopup)
                        .show();
            }
        });

        getMDatabind().ivPicDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing filepath switches generate back to text-to-image and swaps the photo
                // preview for the picker.
                filepath = "";
                getMDatabind().rlPhotoInfo.setVisibility(View.GONE);
                getMDatabind().rlSelPhoto.setVisibility(View.VISIBLE);
            }
        });

        getMDatabind().seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label mirrors the seekbar; imageToImage reads the same progress as
                // creativity_degree.
                int progressSec = seekBar.getProgress();
                getMDatabind().tvSeekNum.setText(progressSec + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        getMDatabind().tvGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RecordUtils.isCanUse is asked with a key for the current mode, and nothing is
                // generated unless it returns true. The mode check is repeated to log a distinct
                // analytics event before building the request.
                if (RecordUtils.isCanUse(TextToImageActivity.this, TextUtils.isEmpty(filepath) ? "FREE_TEXT_TO_IMAGE" : "FREE_IMAGE_TO_IMAGE")) {
                    if (TextUtils.isEmpty(filepath)) { // 文本生图
                        FirebaseUtils.logEvent(TextToImageActivity.this, "wst_generate");
                        textToImage();
                    } else { // 图生图
                        FirebaseUtils.logEvent(TextToImageActivity.this, "tst_generate");
                        imageToImage();
                    }
                }
            }
        });
    }

    /**
     * Builds the image-to-image request: scaleType 0 gives 512x512, 1 gives height 1024 by width
     * 768, 2 gives 768 by 1024. styleList.get(selStyle) assumes the style list loaded and selStyle
     * is in range.
     */
    private void imageToImage() {
        JsonObject postParams = new JsonObject();
        postParams.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        postParams.addProperty("language", "en");
        postParams.addProperty("timestamp", System.currentTimeMillis());
        switch (scaleType) {
            case 1: postParams.addProperty("height", 1024);postParams.addProperty("width", 768); break;
            case 0: postParams.addProperty("height", 512);postParams.addProperty("width", 512); break;
            case 2: postParams.addProperty("height", 768);postParams.addProperty("width", 1024); break;
        }
        postParams.addProperty("modelCode", styleList.get(selStyle).getModel_code());
        postParams.addProperty("prompt", getMDatabind().edtInspiration.getText().toString());
        JsonObject jsonObject = new JsonObject();
        // The seekbar's current progress (reset to 50 for each new photo) is nested under
        // imgToImgParamRequest.
        jsonObject.addProperty("creativity_degree", getMDatabind().seekbar.getProgress());
        postParams.add("imgToImgParamRequest", jsonObject);

        // The request travels as a JSON string, with false and the chosen photo path; textToImage
        // passes true and a style asset instead.
        TextToImageProcessingActivityActivity.actionStart(this, postParams.toString(), false, filepath);
    }

    /**
     * Same fields as imageToImage minus the nested creativity object.
     */
    private void textToImage() {
        JsonObject postParams = new JsonObject();
        postParams.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        postParams.addProperty("language", "en");
        postParams.addProperty("timestamp", System.currentTimeMillis());
        switch (scaleType) {
            case 1: postParams.addProperty("height", 1024);postParams.addProperty("width", 768); break;
            case 0: postParams.addProperty("height", 512);postParams.addProperty("width", 512); break;
            case 2: postParams.addProperty("height", 768);postParams.addProperty("width", 1024); break;
        }
        postParams.addProperty("modelCode", styleList.get(selStyle).getModel_code());
        postParams.addProperty("prompt", getMDatabind().edtInspiration.getText().toString());

        // The last argument is the selected style's bundled preview image, the same asset URL the
        // grid shows.
        TextToImageProcessingActivityActivity.actionStart(this, postParams.toString(), true, "file:///android_asset/texttoimage/" + styleList.get(selStyle).getImageName() + ".png");
    }

    private void initCamera() {
        // Opens the camera if getCameraPermissions(this, false) reports permission; otherwise the
        // dialog's continue button calls it again with true.
        if (ImageUtils.getCameraPermissions(this, false)) {
            CameraActivity.actionStart(this);
        } else {
            new CameraPermissionDialog(this, new CameraPermissionDialog.CameraPermissionInterface() {
                @Override
                public void tvContinue() {
                    ImageUtils.getCameraPermissions(TextToImageActivity.this, true);
                }
            }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the camera permission result, initCamera is re-run only if permission is now held,
        // which then opens the camera.
        if (requestCode == ImageUtils.REQUEST_CAMERA && ImageUtils.getCameraPermissions(this, false)) {
            initCamera();
        }
    }

    /**
     * Grid items for the styles; it reads the activity's selStyle to mark the selection.
     */
    public class StyleAdapter extends BaseQuickAdapter<WujieStyleBean, QuickViewHolder> {
        private StyleAdapter() {}

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, WujieStyleBean item) {
            ImageView ivImage = holder.getView(R.id.iv_image);
            // Each style's picture is loaded from assets/texttoimage by its image name with 12dp
            // rounded corners.
            GlideUtils.loadImage(getContext(), "file:///android_asset/texttoimage/" + item.getImageName() + ".png", ivImage, DisplayUtils.dip2px(12));
            holder.setText(R.id.tv_content, item.getName());
            // The iv_zhezhao overlay shows only on the item whose adapter position equals
            // selStyle; rebinding clears it elsewhere.
            if (selStyle == holder.getAbsoluteAdapterPosition()) {
                holder.setVisible(R.id.iv_zhezhao, true);
            } else {
                holder.setVisible(R.id.iv_zhezhao, false);
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_style_layout, parent);
        }
    }

    /**
     * Shared by the grid click and the all-styles popup to scroll toward the newly chosen style.
     */
    public CenterGridManager gridLayoutManager;
    public StyleAdapter styleAdapter;
    /**
     * Only 0, 1 or 2 are reached, because the ratio clicks take the sum modulo 3.
     */
    public int scaleType = 0;
    public ArrayList<WujieStyleBean> styleList = new ArrayList<WujieStyleBean>();
    /**
     * Index into styleList used by the grid overlay, both popups and the request builders.
     */
    public int selStyle = 0;

    /**
     * Reads text_to_image_data.json from assets line by line and parses it with fastjson into
     * WujieStyleBean items. The list is cleared before adding, so a repeat call does not duplicate
     * entries. On IOException the trace is printed and styleList keeps its earlier contents.
     */
    private void getStyleData() {
        AssetManager assetManager = getAssets();
        try {
            InputStream inputStream = assetManager.open("text_to_image_data.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Line breaks are dropped while joining; the JSON parser does not need them.
                stringBuilder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
            List<WujieStyleBean> cartoonData = JSON.parseArray(stringBuilder.toString(), WujieStyleBean.class);
            styleList.clear();
            styleList.addAll(cartoonData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row 1 always shows the current ratio and rows 2 and 3 the other two in cyclic order 1:1,
     * 3:4, 4:3, which the +1 and +2 steps in the row clicks depend on.
     */
    private void initScale() {
        if (scaleType == 0) {
            getMDatabind().ivBili1.setImageResource(R.mipmap.ic_bili11);
            getMDatabind().tvBili1.setText("1:1");
            getMDatabind().ivBili2.setImageResource(R.mipmap.ic_bili34);
            getMDatabind().tvBili2.setText("3:4");
            getMDatabind().ivBili3.setImageResource(R.mipmap.ic_bili43);
            getMDatabind().tvBili3.setText("4:3");
        } else if (scaleType == 1) {
            getMDatabind().ivBili1.setImageResource(R.mipmap.ic_bili34);
            getMDatabind().tvBili1.setText("3:4");
            getMDatabind().ivBili2.setImageResource(R.mipmap.ic_bili43);
            getMDatabind().tvBili2.setText("4:3");
            getMDatabind().ivBili3.setImageResource(R.mipmap.ic_bili11);
            getMDatabind().tvBili3.setText("1:1");
        } else if (scaleType == 2) {
            getMDatabind().ivBili1.setImageResource(R.mipmap.ic_bili43);
            getMDatabind().tvBili1.setText("4:3");
            getMDatabind().ivBili2.setImageResource(R.mipmap.ic_bili11);
            getMDatabind().tvBili2.setText("1:1");
            getMDatabind().ivBili3.setImageResource(R.mipmap.ic_bili34);
            getMDatabind().tvBili3.setText("3:4");
        }
    }

    /**
     * An empty path means text-to-image mode; onActivityResult sets it and the delete button
     * clears it.
     */
    public String filepath = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and both the album and the camera return the path
        // as the FILE_PATH extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_CODE) {
                filepath = data.getStringExtra("FILE_PATH");
            } else if (requestCode == CameraActivity.CAMERA_CODE) {
                filepath = data.getStringExtra("FILE_PATH");
            }

            // A non-empty path swaps the picker for the preview, even if this result came from
            // another request code and filepath still holds an earlier photo.
            if (!TextUtils.isEmpty(filepath)) {
                getMDatabind().rlSelPhoto.setVisibility(View.GONE);
                getMDatabind().rlPhotoInfo.setVisibility(View.VISIBLE);

                // The full bitmap is decoded here only to read its size for the preview height.
                Bitmap bitmap = BitmapFactory.decodeFile(filepath);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDatabind().rlPhotoInfo.getLayoutParams();
                // The preview keeps the photo's aspect ratio at screen width minus 40dp. Example:
                // 960px available and a 3000x4000 photo give 960 * 4000 / 3000 = 1280px; the
                // multiplication happens before the integer division.
                layoutParams.height =  (DisplayUtils.getWidthPx() - DisplayUtils.dip2px(40)) * bitmap.getHeight() / bitmap.getWidth();
                getMDatabind().rlPhotoInfo.setLayoutParams(layoutParams);
                GlideUtils.loadImage(this, filepath, getMDatabind().ivPhoto, DisplayUtils.dip2px(12));


                // Each new photo resets creativity to 50; the label is also set directly because
                // SeekBar does not call the listener when progress is already 50.
                getMDatabind().seekbar.setProgress(50);
                getMDatabind().tvSeekNum.setText("50");
            }
        }
    }
}
