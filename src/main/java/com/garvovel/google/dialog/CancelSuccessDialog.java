/*
 * Shows a message given to the constructor and a single button that only dismisses. onCreate picks
 * one of two layouts from GoogleConfig's isblack flag, so both need tv_content and tv_know.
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

/**
 * Notice about the account deletion request; closes on its button.
 */
public class CancelSuccessDialog extends Dialog {

    public String content;

    /**
     * content is read only in onCreate, so changing the field after the dialog is first created
     * leaves the shown text as it was.
     */
    public CancelSuccessDialog(@NonNull Context context, String content) {
        super(context, R.style.CustomProgressDialog);
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GoogleConfig.getInstance().googleConfigBean.isblack) {
            setContentView(R.layout.dialog_cancel_success);
        } else {
            setContentView(R.layout.dialog_cancel_success_white);
        }
        // If the chosen layout lacks tv_content, findViewById returns null here and setText
        // throws.
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
