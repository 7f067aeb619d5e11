/*
 * Collects a feedback text, a contact string and picked image paths, uploads each image, then
 * sends one encrypted feedback request. Two text watchers enable the submit button only while both
 * fields have text, and its click also demands at least 10 characters before it shows a loading
 * state. addFeedBack filters the grid slots into uploadList, uploadFile runs one upload per path
 * and counts finished calls in uploadNum, and the last finished call triggers addFeedBack2, which
 * builds the JSON, encrypts it and posts it. imageList holds the picked paths plus, while there is
 * room, a trailing null that the grid draws as the add tile.
 */
package com.elnorio.baseinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.databinding.ActivityCustomFeedbackBinding;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.request.ApiManager;
import com.elnorio.baseinfo.request.AuthApi;
import com.elnorio.baseinfo.request.XCallback;
import com.elnorio.baseinfo.utils.AESUtil;
import com.elnorio.baseinfo.utils.DisplayUtils;
import com.elnorio.baseinfo.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class CustomFeedbackActivityCustom extends CustomBaseActivity {

    public ActivityCustomFeedbackBinding mBinding;
    /**
     * Paths shown in the image grid, shared with the adapter through setItems; a null or empty
     * entry is the add slot, not an image.
     */
    public ArrayList imageList = new ArrayList<>();
    public ImageAdapter imageAdapter;
    /**
     * Counts uploads that have finished, whether they succeeded or failed; it is compared with
     * uploadList.size() so the submit starts once, after the last callback.
     */
    public int uploadNum = 0;
    //上传成功的链接集合
    public ArrayList uploadUrlList = new ArrayList<>();
    //准备上传的文件
    public ArrayList uploadList = new ArrayList<>();
    /**
     * Dark-theme flag read once in onCreate; it picks the colors in initView, the disabled button
     * color in the watchers and the add icon in the adapter.
     */
    public boolean isBlack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before ImmersionBar is set up so the status and navigation bar colors match the
        // theme.
        isBlack = ApiConfig.getInstance().bnConfigBean.isBlack;
        ImmersionBar.with(this)
                .statusBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg)
                .navigationBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(!isBlack, 0.2f)
                .init();
        // The binding has to exist before initView, initAdapter and initClick, since all of them
        // reach views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_feedback);
        initView();
        initAdapter();
        initClick();
    }

    private void initView() {
        mBinding.included.tvTitle.setText("意见反馈");
        // Html.fromHtml renders a red asterisk after the label to mark the field as required.
        mBinding.tvWentimiaoshu.setText(Html.fromHtml("问题描述<font color='#ef1616'>*</font>"));
        mBinding.tvLianxifangshi.setText(Html.fromHtml("联系方式<font color='#ef1616'>*</font>"));

        RoundViewDelegate rlRound1Delegate = mBinding.rlRound1.getDelegate();
        RoundViewDelegate rlRound2Delegate = mBinding.rlRound2.getDelegate();
        RoundViewDelegate tvRightDelegate = mBinding.tvRight.getDelegate();

        // The button starts disabled; the watchers enable it once both fields hold text.
        mBinding.tvRight.setEnabled(false);

        if (isBlack) {
            mBinding.tv1.setTextColor(0xFFFFFFFF);
            mBinding.view1.setBackgroundColor(0xFF333333);
            rlRound1Delegate.setBackgroundColor(0xFF222222);
            rlRound2Delegate.setBackgroundColor(0xFF222222);
            mBinding.tvWentimiaoshu.setTextColor(0xFFFFFFFF);
            mBinding.tvLianxifangshi.setTextColor(0xFFFFFFFF);
            mBinding.edtContent.setTextColor(0xFFFFFFFF);
            mBinding.edtPhone.setTextColor(0xFFFFFFFF);
            mBinding.llAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            mBinding.included.tvTitle.setTextColor(0xFFFFFFFF);
            tvRightDelegate.setBackgroundColor(0xFF333333);

        } else {
            mBinding.tv1.setTextColor(0xFF3C4348);
            rlRound1Delegate.setBackgroundColor(0xFFFFFFFF);
            rlRound2Delegate.setBackgroundColor(0xFFFFFFFF);
            mBinding.view1.setBackgroundColor(0xFFDFDFDF);
            mBinding.tvWentimiaoshu.setTextColor(0xFF333333);
            mBinding.tvLianxifangshi.setTextColor(0xFF333333);
            mBinding.edtContent.setTextColor(0xFF333333);
            mBinding.edtPhone.setTextColor(0xFF333333);
            mBinding.llAll.setBackgroundColor(getColor(R.color.white_detail_bg));
            mBinding.included.ivBack.setImageResource(R.mipmap.kf_back);
            mBinding.included.tvTitle.setTextColor(0xFF3C4348);
            tvRightDelegate.setBackgroundColor(0xFFCCCCCC);
        }
    }

    private void initClick() {
        mBinding.included.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watchers only check for non-empty text, so this is the stricter gate:
                // content of 9 characters shows the toast and sends nothing.
                if (mBinding.edtContent.getText().toString().length() < 10) {
                    showToast("请输入至少10个字符");
                    return;
                }
                // The loading state shown here is dismissed only in addFeedBack2's callbacks,
                // after every upload has finished.
                showLoading();
                addFeedBack();
            }
        });

        mBinding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are checked again on every edit, so clearing either one disables the
                // button again; the enabled blue is the same in both themes.
                RoundViewDelegate tvRightDelegate = mBinding.tvRight.getDelegate();
                if (TextUtils.isEmpty(mBinding.edtContent.getText().toString()) || TextUtils.isEmpty(mBinding.edtPhone.getText().toString())) {
                    mBinding.tvRight.setEnabled(false);
                    tvRightDelegate.setBackgroundColor(isBlack ? 0xFF333333 : 0xFFCCCCCC);
                } else {
                    mBinding.tvRight.setEnabled(true);
                    tvRightDelegate.setBackgroundColor(0xFF285EF5);
                }
            }
        });

        // Same rule for the contact field, so the button state does not depend on which field is
        // filled last.
        mBinding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RoundViewDelegate tvRightDelegate = mBinding.tvRight.getDelegate();
                if (TextUtils.isEmpty(mBinding.edtContent.getText().toString()) || TextUtils.isEmpty(mBinding.edtPhone.getText().toString())) {
                    mBinding.tvRight.setEnabled(false);
                    tvRightDelegate.setBackgroundColor(isBlack ? 0xFF333333 : 0xFFCCCCCC);
                } else {
                    mBinding.tvRight.setEnabled(true);
                    tvRightDelegate.setBackgroundColor(0xFF285EF5);
                }
            }
        });
    }

    /**
     * Copies only the non-empty paths, which drops the null add slot. For example [a, b, null]
     * gives uploadList [a, b], starts two uploads, and addFeedBack2 runs after the second
     * callback.
     */
    private void addFeedBack() {
        uploadList.clear();
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty((String) imageList.get(i))) {
                uploadList.add((String) imageList.get(i));
            }
        }

        if (uploadList.size() > 0) {
            // The counters are reset before any upload starts so that counts from an earlier
            // attempt cannot trigger the submit early.
            uploadNum = 0;
            uploadUrlList.clear();
            for (int i = 0; i < uploadList.size(); i++) {
                uploadFile((String) uploadList.get(i));
            }
        } else {
            // With no images the feedback is sent at once, with an empty URL list, so no images
            // property is added.
            uploadNum = 0;
            uploadUrlList.clear();
            addFeedBack2();
        }
    }


    /**
     * Sends one file as the multipartFile part with folderType feedback; the callback counts the
     * call toward uploadNum on both success and error.
     */
    private void uploadFile(String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("folderType", "feedback");
        ApiHelper.customFileHttp("/app/common/uploadFile", "multipartFile", new File(path), params, ApiConfig.getInstance().bnConfigBean.headerKey, 120, 120, 120, new RequestCallback() {
            @Override
            public void success(XResult data) {

                // The server URL comes from the result field; URLs are added in the order uploads
                // complete, which can differ from the order they were picked.
                String url = data.result;
                uploadUrlList.add(url);
                uploadNum++;
                if (uploadNum == uploadList.size()) {
                    addFeedBack2();
                }
            }

            @Override
            public void onError(String msg, String errorCode) {
                Log.e("asd", "onError: " + msg + ":" + errorCode);
                // A failed upload is still counted, so the feedback is sent without that image
                // instead of waiting for a count that is never reached.
                uploadNum++;
                if (uploadNum == uploadList.size()) {
                    addFeedBack2();
                }
            }
        });
    }

    /**
     * Builds the plain payload: content, contact, language, accountId and a millisecond timestamp
     * as a string, with images added only when at least one upload returned a URL.
     */
    private void addFeedBack2() {
        JsonObject jo = new JsonObject();
        jo.addProperty("content", "" + mBinding.edtContent.getText().toString());
        jo.addProperty("contact", "" + mBinding.edtPhone.getText().toString());
        jo.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        jo.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jo.addProperty("timestamp", "" + System.currentTimeMillis());

        if (uploadUrlList.size() > 0) {
            JsonArray urlList = new JsonArray();
            for (int i = 0; i < uploadUrlList.size(); i++) {
                urlList.add((String) uploadUrlList.get(i));
            }
            jo.add("images", urlList);
        }


        // The whole JSON is encrypted with the body key, and the request body carries only the
        // ciphertext under vs.
        String s = AESUtil.encrypt(jo.toString(), ApiConfig.getInstance().bnConfigBean.bodyKey);
        JsonObject jo2 = new JsonObject();
        jo2.addProperty("vs", s);


        // On success the screen closes; on error it stays open with the message, so the user can
        // press submit again.
        ApiManager.getInstance().create(AuthApi.class)
                .addFeedbackInfoNew(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo2.toString()), ApiHelper.getHeaderMap())
                .enqueue(new XCallback() {
                    @Override
                    public void onLoadSuccess(Call<XResult> call, XResult data) {
                        dismissLoading();
                        showToast("感谢您的反馈，我们会不断努力提升服务~");
                        finish();
                    }

                    @Override
                    public void onLoadError(String msg, String errorCode) {
                        dismissLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onResetAccount() {
                        ApiHelper.resetAccountLoginCallback(new RequestCallback() {
                            @Override
                            public void success(XResult data) {
                                addFeedBack2();
                            }

                            @Override
                            public void onError(String msg, String errorCode) {
                                dismissLoading();
                                showToast(msg);
                            }
                        });
                    }
                });
    }

    /**
     * Seeds the list with one null so the grid starts with just the add tile; the adapter uses
     * this same list, so later edits show up after notifyDataSetChanged.
     */
    private void initAdapter() {
        imageAdapter = new ImageAdapter();
        imageList.add(null);
        imageAdapter.setItems(imageList);
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImage.setAdapter(imageAdapter);
    }


    /**
     * Binds each grid slot: an empty item shows the theme's add icon with no delete button, any
     * other item loads the local file with Glide and shows delete.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

        private ImageAdapter() {
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, final int position, final String item) {
            // Tile height is the screen width minus 32dp and 30dp, split into three columns. If
            // those come to 96 and 90 px on a 1080 px screen, the height is (1080 - 96 - 90) / 3 =
            // 298.
            int widthPx = DisplayUtils.getWidthPx();
            int dip2px = DisplayUtils.dip2px(32);
            int dip2px2 = DisplayUtils.dip2px(30);
            int margin = widthPx - dip2px - dip2px2;
            int width = margin / 3;
            CardView rl_all = holder.getView(R.id.rl_all);
            RecyclerView.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) rl_all.getLayoutParams();
            layoutParams.height = width;
            rl_all.setLayoutParams(layoutParams);

            ImageView iv_image = holder.getView(R.id.iv_image);
            ImageView iv_del = holder.getView(R.id.iv_del);
            if (TextUtils.isEmpty(item)) {
                iv_image.setImageResource(isBlack ? R.mipmap.kf_feedback_img_add_black : R.mipmap.kf_feedback_img_add_white);
                holder.setVisible(R.id.iv_del, false);
            } else {
                Glide.with(CustomFeedbackActivityCustom.this.mContext)
                        .load(new File(item))
                        .into(iv_image);
                holder.setVisible(R.id.iv_del, true);
            }

            // Removes the slot at the bound position, then appends a null only when the last entry
            // is not already empty, so the add tile comes back after deleting from a full grid.
            iv_del.setOnClickListener(v -> {
                imageList.remove(position);
                // keep the empty "add" slot at the end of the list
                if (!TextUtils.isEmpty((String) imageList.get(imageList.size() - 1))) {
                    imageList.add(null);
                }
                imageAdapter.notifyDataSetChanged();
            });

            iv_image.setOnClickListener(v -> {
                if (TextUtils.isEmpty(item)) {
                    // Opens the album with 4 minus the current list size and request code 1024,
                    // which onActivityResult matches. For [a, null] it passes 2, which allows a
                    // total of three images.
                    CustomAlbumActivityCustom.actionStart(CustomFeedbackActivityCustom.this, 4 - imageList.size(), 1024);

                }
            });

        }


        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            // Each slot inflates item_feedback_image_layout, whose rl_all, iv_image and iv_del
            // views are used in onBindViewHolder.
            return new QuickViewHolder(R.layout.item_feedback_image_layout, parent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK. The trailing add slot is removed, the selection is
        // appended, and a null is added back only when fewer than three entries remain. For
        // example [a, null] plus [b, c] gives [a, b, c] with no add tile.
        if (resultCode == -1 && requestCode == 1024) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("SEL_LIST");
            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                imageList.remove(imageList.size() - 1);
                imageList.addAll(stringArrayListExtra);
                if (imageList.size() < 3) {
                    imageList.add(null);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }
}
