/*
 * Shows a modal explanation with two buttons. Back only dismisses the dialog. Continue dismisses
 * it and then calls the caller's tvContinue callback, which is where any permission request has to
 * happen. The callback is fixed at construction and may be null.
 */
package com.garvovel.photoenhancer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.databinding.DialogCameraPermissionBinding;

/**
 * Explains why the camera is needed before the system permission request. Continue hands over to
 * the caller, which then asks for the permission; back only closes the dialog.
 */
public class CameraPermissionDialog extends Dialog {

    public interface CameraPermissionInterface {
        void tvContinue();
    }

    /**
     * May be null; the click handler checks it before calling.
     */
    private final CameraPermissionInterface cameraPermissionInterface;

    public CameraPermissionDialog(@NonNull Context context, CameraPermissionInterface cameraPermissionInterface) {
        // The shared CustomDialogStyle theme sets how the dialog window looks.
        super(context, R.style.CustomDialogStyle);
        this.cameraPermissionInterface = cameraPermissionInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is inflated here instead of in the constructor, because setContentView
        // belongs in onCreate, which runs on the first show().
        DialogCameraPermissionBinding binding = DialogCameraPermissionBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is closed before the caller's step runs.
                dismiss();
                // With a null callback, Continue behaves like back.
                if (cameraPermissionInterface != null) {
                    cameraPermissionInterface.tvContinue();
                }
            }
        });
    }
}
