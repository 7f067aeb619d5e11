package com.garvovel.photoenhancer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.utils.GlideUtils;

/**
 * Shows the picture of a finished job for a moment over the gallery; the caller plays the exit
 * animation and dismisses it.
 */
public class GalleryAnimateDialog extends Dialog {

    private final String path;

    public GalleryAnimateDialog(@NonNull Context context, String path) {
        super(context, R.style.AnimateDialogStyle);
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gallery_animate);
        ImageView ivImage = findViewById(R.id.iv_image);
        GlideUtils.loadImage(getContext(), path, ivImage);
    }
}
