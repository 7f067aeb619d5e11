/*
 * Presents a message with one button whose label and action the caller supplies. The layout
 * follows GoogleConfig's isblack flag. The callback may be null, in which case the button just
 * closes the dialog.
 */
package com.garvovel.google.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garvovel.google.R;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.interfaces.EmptyTipInterfaces;

/**
 * One-button notice. The button shows buttonText, calls right() and closes the dialog.
 */
public class EmptyTipDialog extends Dialog {

    public EmptyTipInterfaces emptyTipInterfaces;
    public String content;
    public String buttonText;

    /**
     * The values are stored and applied only in onCreate, which runs the first time the dialog is
     * shown, so set them before that.
     */
    public EmptyTipDialog(@NonNull Context context, String content, String buttonText, EmptyTipInterfaces emptyTipInterfaces) {
        super(context, R.style.CustomProgressDialog);
        this.content = content;
        this.buttonText = buttonText;
        this.emptyTipInterfaces = emptyTipInterfaces;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GoogleConfig.getInstance().googleConfigBean.isblack) {
            setContentView(R.layout.dialog_empty_tip_black);
        } else {
            setContentView(R.layout.dialog_empty_tip_white);
        }
        // Both layouts must define tv_content and tv_know, otherwise findViewById returns null and
        // the following calls throw.
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        TextView tv_know = findViewById(R.id.tv_know);
        tv_know.setText(buttonText);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // right() runs before dismiss(), so the callback sees the dialog still showing.
                if (emptyTipInterfaces != null) {
                    emptyTipInterfaces.right();
                }
                dismiss();
            }
        });
    }
}
