/*
 * Shows a notice with a close cross and a continue button. Both buttons dismiss the dialog. Only
 * continue then calls the caller's tvContinue callback, skipped when null, so what follows is up
 * to the caller.
 */
package com.garvovel.photoenhancer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvovel.photoenhancer.R;

/**
 * Tells the user a feature needs an account. Continue hands over to the caller (which opens the login sheet); the cross only closes the dialog.
 */
public class LoginTipsDialog extends Dialog {

    public interface ContinueInterface {
        void tvContinue();
    }

    /**
     * May be null; continue then acts like the cross.
     */
    private final ContinueInterface continueInterface;

    public LoginTipsDialog(@NonNull Context context, ContinueInterface continueInterface) {
        super(context, R.style.CustomDialogStyle);
        this.continueInterface = continueInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set in onCreate, which runs on the first show(); the views looked up below
        // come from this layout.
        setContentView(R.layout.dialog_login_tip);
        findViewById(R.id.iv_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, so whatever the callback opens appears without this dialog over
                // it.
                dismiss();
                // The null check makes continue a plain close when no callback was given.
                if (continueInterface != null) {
                    continueInterface.tvContinue();
                }
            }
        });
    }
}
