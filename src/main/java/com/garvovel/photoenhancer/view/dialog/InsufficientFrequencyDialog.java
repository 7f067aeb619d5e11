/*
 * Shows a notice with a close cross and a continue button. Both buttons dismiss the dialog. Only
 * continue then calls the caller's tvContinue callback, skipped when it is null, so what follows
 * is up to the caller.
 */
package com.garvovel.photoenhancer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvovel.photoenhancer.R;

/**
 * Tells the user no uses are left. Continue hands over to the caller (which opens the top-up screen); the cross only closes the dialog.
 */
public class InsufficientFrequencyDialog extends Dialog {

    public interface ContinueInterface {
        void tvContinue();
    }

    /**
     * May be null; continue then only closes the dialog.
     */
    private final ContinueInterface continueInterface;

    public InsufficientFrequencyDialog(@NonNull Context context, ContinueInterface continueInterface) {
        super(context, R.style.CustomDialogStyle);
        this.continueInterface = continueInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set in onCreate, which runs on the first show(); the listeners below need
        // these views to exist.
        setContentView(R.layout.dialog_insufficient_frequency);
        findViewById(R.id.iv_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before the callback, so any screen the caller opens is not covered by
                // this dialog.
                dismiss();
                // Without a callback, both buttons behave the same.
                if (continueInterface != null) {
                    continueInterface.tvContinue();
                }
            }
        });
    }
}
