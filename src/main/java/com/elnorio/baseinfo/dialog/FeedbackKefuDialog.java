/*
 * Shows a QR code image loaded from a URL and lets the user save it to the device's DCIM folder.
 * onCreate starts an asynchronous Glide load, and its result is kept in the bitmap field. The save
 * button reads that field and passes it to BitmapUtils, which reports the outcome through a
 * callback shown as a toast.
 */
package com.elnorio.baseinfo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.interfaces.SaveBitmapCallBack;
import com.elnorio.baseinfo.utils.BitmapUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;

public class FeedbackKefuDialog extends Dialog {
    public String qrCodeUrl;
    public Activity activity;
    /**
     * Null until Glide finishes loading; it is shared between the load target and the save
     * handler.
     */
    public Bitmap bitmap;

    public FeedbackKefuDialog(@NonNull Activity activity, String qrCodeUrl) {
        super(activity, R.style.CustomProgressDialog);
        this.activity = activity;
        this.qrCodeUrl = qrCodeUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback_kefu);

        ImageView ivQrcode = findViewById(R.id.iv_qr_code);

        // SimpleTarget built with no size asks Glide for the image at its original size. The
        // bitmap arrives later on the main thread, not during onCreate.
        Glide.with(getContext())
                .asBitmap()
                .load(qrCodeUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmap = resource;
                        ivQrcode.setImageBitmap(bitmap);
                    }
                });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //保存二维码到本地
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the user taps save before the image has loaded, or when the load fails,
                // nothing happens and no message is shown.
                if (bitmap==null){
                    return;
                }
                // The image goes into the shared public DCIM directory, with the file name base
                // "photo".
                File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                BitmapUtils.saveToGallery(activity, pictures.getPath(), "photo", bitmap, true, new SaveBitmapCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        // Success and both failure paths only show a toast; the two failure cases
                        // show the same save_error message.
                        Toast.makeText(getContext(), R.string.save_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onIOFailed(IOException e) {
                        Toast.makeText(getContext(), R.string.save_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCreateDirFailed() {
                        Toast.makeText(getContext(), R.string.save_error, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }
}
