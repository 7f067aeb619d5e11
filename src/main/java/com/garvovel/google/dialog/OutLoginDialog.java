/*
 * Asks the user to confirm or cancel through a two-button dialog whose layout follows
 * GoogleConfig's isblack flag. Each button calls the matching ConfirmCancelInterface method and
 * then dismisses. Closing the dialog any other way, such as with the back key, calls neither
 * method.
 */
package com.garvovel.google.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvovel.google.R;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.interfaces.ConfirmCancelInterface;

/**
 * Asks before logging out (text out_login_tip in the layout).
 */
public class OutLoginDialog extends Dialog {

    public ConfirmCancelInterface confirmCancelInterface;

    /**
     * The interface is not null-checked on click, so it must be non-null or either button throws
     * NullPointerException.
     */
    public OutLoginDialog(@NonNull Context context, ConfirmCancelInterface confirmCancelInterface) {
        super(context, R.style.CustomProgressDialog);
        this.confirmCancelInterface = confirmCancelInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GoogleConfig.getInstance().googleConfigBean.isblack) {
            setContentView(R.layout.dialog_out_login_black);
        } else {
            setContentView(R.layout.dialog_out_login_white);
        }
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirm() runs while the dialog is still shown; dismiss() follows.
                confirmCancelInterface.confirm();
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCancelInterface.cancel();
                dismiss();
            }
        });
    }
}
