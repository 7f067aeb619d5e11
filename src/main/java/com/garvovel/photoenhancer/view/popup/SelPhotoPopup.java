/*
 * A bottom popup offering two sources for a photo, the image row and the camera row, each mapped
 * to one method of SelPhotoInterfaces. Either tap calls its method first and then dismisses, so
 * the caller's handler runs before the popup starts to close.
 */
package com.garvovel.photoenhancer.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.garvovel.photoenhancer.R;

// 选择相册/相机弹窗
public class SelPhotoPopup extends BottomPopupView {

    public SelPhotoInterfaces selPhotoInterfaces;

    public SelPhotoPopup(@NonNull Context context, SelPhotoInterfaces selPhotoInterfaces) {
        super(context);
        this.selPhotoInterfaces = selPhotoInterfaces;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sel_photo;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_image).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selPhotoInterfaces.fromImage();
                dismiss();
            }
        });
        findViewById(R.id.ll_camera).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selPhotoInterfaces.fromCamera();
                dismiss();
            }
        });
    }

    /**
     * Implemented by the caller: fromImage matches the ll_image row and fromCamera matches the
     * ll_camera row.
     */
    public interface SelPhotoInterfaces {
        void fromImage();
        void fromCamera();
    }
}
