/*
 * Lets the user pick a photo from the album or camera and type a prompt, then starts the
 * processing screen with both. The shared field filePath links the steps: onActivityResult sets it
 * from the returned "FILE_PATH" extra, the delete button clears it, and the generate button is
 * enabled only through paths that see both a non-empty prompt and a non-empty filePath. The camera
 * path first checks permission, shows an explanatory dialog when it is missing, and re-enters
 * initCamera from onRequestPermissionsResult once permission is granted.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.utils.TextUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityEditImageBinding;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.ImageUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;
import com.garvovel.photoenhancer.view.dialog.CameraPermissionDialog;
import com.garvovel.photoenhancer.view.popup.SelPhotoPopup;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class EditImageActivity extends BaseActivity<BaseViewModel, ActivityEditImageBinding> {
    /**
     * Request code handed to AlbumActivity and matched in onActivityResult to recognise an album
     * pick.
     */
    public static final int IMAGE_CODE = 1290;
    /**
     * Holds the chosen photo's path; emptiness is always tested with TextUtils.isEmpty, so a reset
     * to "" counts as no photo.
     */
    public String filePath;

    public static void actionStart(Context context) {
        FirebaseUtils.logEvent(context, "home_tupianbianji");
        Intent intent = new Intent(context, EditImageActivity.class);
        context.startActivity(intent);
    }

    public int keyboardHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initClick();
        initInput();
    }

    private void initClick() {
        mDatabind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDatabind.edtPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only displays the length, for example "12/1000"; it does not limit
                // the input itself.
                mDatabind.tvEditNum.setText(s.length() + "/1000");
                // Both a prompt and a photo are required, so clearing the text disables the button
                // again even when a photo is set.
                if (s.length() > 0 && !TextUtils.isEmpty(filePath)) {
                    mDatabind.tvGenerate.setEnabled(true);
                    mDatabind.tvGenerate.setBackgroundResource(R.mipmap.start_btn_bg);
                } else {
                    mDatabind.tvGenerate.setEnabled(false);
                    mDatabind.tvGenerate.setBackgroundResource(R.mipmap.start_btn_bg_false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDatabind.rlSelPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelPhotoPopup selPhotoPopup = new SelPhotoPopup(EditImageActivity.this, new SelPhotoPopup.SelPhotoInterfaces() {
                    @Override
                    public void fromImage() {
                        // The chosen image comes back through onActivityResult under IMAGE_CODE.
                        AlbumActivity.actionStart(EditImageActivity.this, 2, IMAGE_CODE);
                    }

                    @Override
                    public void fromCamera() {
                        initCamera();
                    }
                });

                new XPopup.Builder(EditImageActivity.this).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(selPhotoPopup).show();
            }
        });
        mDatabind.ivPicDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing filePath means later text changes keep the button disabled until a new
                // photo is returned.
                filePath = "";
                mDatabind.rlPhotoInfo.setVisibility(View.GONE);
                mDatabind.rlSelPhoto.setVisibility(View.VISIBLE);
                mDatabind.tvGenerate.setEnabled(false);
                mDatabind.tvGenerate.setBackgroundResource(R.mipmap.start_btn_bg_false);

            }
        });
        mDatabind.tvGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The processing screen opens only when RecordUtils allows use under the
                // "FREE_EDIT_IMAGE" key; otherwise the tap does nothing here.
                if (RecordUtils.isCanUse(EditImageActivity.this, "FREE_EDIT_IMAGE")) {
                    EditImageProcessingActivityActivity.actionStart(EditImageActivity.this, mDatabind.edtPrompt.getText().toString(), filePath);
                }
            }
        });
    }


    private void initCamera() {
        // Called with false here and with true from the dialog's continue action, which is the
        // call that leads to the system prompt.
        boolean on = ImageUtils.getCameraPermissions(EditImageActivity.this, false);
        if (on) {
            CameraActivity.actionStart(EditImageActivity.this);
        } else {
            CameraPermissionDialog cameraPermissionDialog = new CameraPermissionDialog(EditImageActivity.this, new CameraPermissionDialog.CameraPermissionInterface() {
                @Override
                public void tvContinue() {
                    ImageUtils.getCameraPermissions(EditImageActivity.this, true);
                }
            });
            cameraPermissionDialog.show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the system prompt, permission is checked again; on a grant initCamera runs once
        // more and now opens CameraActivity, while a denial does nothing.
        if (requestCode == ImageUtils.REQUEST_CAMERA) {
            boolean on = ImageUtils.getCameraPermissions(EditImageActivity.this, false);
            if (on) {
                //拥有权限
                initCamera();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave filePath and the layout unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_CODE) {
                filePath = data.getStringExtra("FILE_PATH");
            } else if (requestCode == CameraActivity.CAMERA_CODE) {
                filePath = data.getStringExtra("FILE_PATH");

            }
            // For any other request code filePath keeps its previous value, so an existing photo
            // is simply laid out again.
            if (!TextUtils.isEmpty(filePath)) {
                mDatabind.rlSelPhoto.setVisibility(View.GONE);
                mDatabind.rlPhotoInfo.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDatabind.rlPhotoInfo.getLayoutParams();
                // The preview fills the screen width minus 40dp and keeps the photo's aspect
                // ratio; at 1080px wide and density 3 (120px off) a 1000x1500 photo gives 960 *
                // 1500 / 1000 = 1440px. Multiplying before dividing avoids integer truncation of
                // the ratio.
                int height = (DisplayUtils.getWidthPx() - DisplayUtils.dip2px(40)) * bitmap.getHeight() / bitmap.getWidth();
                layoutParams.height = height;
                mDatabind.rlPhotoInfo.setLayoutParams(layoutParams);
                GlideUtils.loadImage(EditImageActivity.this, filePath, mDatabind.ivPhoto, DisplayUtils.dip2px(12));
                // A photo alone does not enable generating; the prompt must already hold text.
                if (!TextUtils.isEmpty(mDatabind.edtPrompt.getText().toString())) {
                    mDatabind.tvGenerate.setEnabled(true);
                    mDatabind.tvGenerate.setBackgroundResource(R.mipmap.start_btn_bg);
                }
            }
        }
    }

    private void initInput() {

    }

}
