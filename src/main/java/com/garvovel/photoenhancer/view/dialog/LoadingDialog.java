/*
 * Wraps a Dialog that the user cannot cancel, built from an inflated binding. builder() creates
 * the binding and the dialog, setTitle needs the binding, show() builds on demand, and isShowing
 * and dismiss tolerate a dialog that was never built. Because setTitle reads the binding directly,
 * builder() has to come before it.
 */
package com.garvovel.photoenhancer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.databinding.LoadingLayoutBinding;

/**
 * Small modal loading box: a spinner and an optional message. Build it with builder(), then
 * setTitle and show.
 */
public class LoadingDialog {
    private final Context context;
    /**
     * Null until builder() runs; show() builds it if needed.
     */
    private Dialog dialog;
    /**
     * Set only by builder(), so setTitle relies on builder having run first.
     */
    private LoadingLayoutBinding binding;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public LoadingDialog builder() {
        binding = LoadingLayoutBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.CustomDialogStyle);
        dialog.setContentView(binding.getRoot());
        // Back and outside touches do not close it; only dismiss() does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public LoadingDialog setTitle(String title) {
        // A null or empty title hides the text view entirely, so the spinner shows alone.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        return this;
    }

    public void show() {
        // Building on demand lets show() work without an explicit builder() call; a later
        // builder() call replaces the dialog and binding.
        if (dialog == null) {
            builder();
        }
        dialog.show();
    }

    public boolean isShowing() {
        // False before the dialog is built, instead of failing on null.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Does nothing if the dialog was never built or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
