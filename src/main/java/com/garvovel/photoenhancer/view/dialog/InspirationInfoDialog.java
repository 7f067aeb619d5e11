/*
 * Loads a picture from the app's assets and fills an editable text field with the given prompt.
 * Apply closes the dialog and passes the field's text, read at the moment of the click, to the
 * caller's apply callback. The asset path, the text and the callback are fixed at construction, so
 * each dialog shows one item.
 */
package com.garvovel.photoenhancer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.utils.GlideUtils;

/**
 * Shows one inspiration: its picture (an asset path) and its prompt, which the user may edit.
 * Apply hands the prompt as shown to the caller; the cross only closes the dialog.
 */
public class InspirationInfoDialog extends Dialog {

    public interface InspirationInfoInterfaces {
        void apply(String info);
    }

    /**
     * A path relative to the assets folder; the loader prefixes it in onCreate.
     */
    private final String assetPath;
    /**
     * The starting text only; what is applied is whatever the field holds at the time of the
     * click.
     */
    private final String content;
    private final InspirationInfoInterfaces inspirationInfoInterfaces;

    public InspirationInfoDialog(@NonNull Context context, String assetPath, String content,
                                 InspirationInfoInterfaces inspirationInfoInterfaces) {
        super(context, R.style.CustomDialogStyle);
        this.assetPath = assetPath;
        this.content = content;
        this.inspirationInfoInterfaces = inspirationInfoInterfaces;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inspiration_info);
        ImageView ivImage = findViewById(R.id.iv_image);
        GlideUtils.loadImage(getContext(), "file:///android_asset/" + assetPath, ivImage);
        EditText edtInspiration = findViewById(R.id.edt_inspiration);
        // Sets the starting text once; later edits are not written back to content.
        edtInspiration.setText(content);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before the callback; edtInspiration is still readable after dismissal,
                // because the view object survives.
                dismiss();
                if (inspirationInfoInterfaces != null) {
                    // Reads the field at click time, so user edits are passed on, and an emptied
                    // field passes an empty string.
                    inspirationInfoInterfaces.apply(edtInspiration.getText().toString());
                }
            }
        });
    }
}
