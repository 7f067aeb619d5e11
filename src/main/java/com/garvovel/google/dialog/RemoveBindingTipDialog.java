/*
 * A two-button confirmation dialog. The constructor stores the message and the callback, and
 * onCreate picks the dark or light layout from the global config flag, shows the message and wires
 * both buttons. Each button reports to the callback first and then dismisses, so the callback runs
 * while the dialog is still showing.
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
import com.garvovel.google.interfaces.ConfirmCancelInterface;

/**
 * Asks before unbinding a Google or Facebook account; content names the account.
 */
public class RemoveBindingTipDialog extends Dialog {

    public ConfirmCancelInterface confirmCancelInterface;
    public String content;

    public RemoveBindingTipDialog(@NonNull Context context, String content, ConfirmCancelInterface confirmCancelInterface) {
        super(context, R.style.CustomProgressDialog);
        this.content = content;
        this.confirmCancelInterface = confirmCancelInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read on every creation, so a theme change applies to dialogs created after
        // it. Both layouts must define tv_content, tv_confirm and tv_cancel, because the lookups
        // below serve either one.
        if (GoogleConfig.getInstance().googleConfigBean.isblack) {
            setContentView(R.layout.dialog_remove_binding_tips_black);
        } else {
            setContentView(R.layout.dialog_remove_binding_tips_white);
        }
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCancelable is never set false here, so the back key closes this dialog
                // without calling either confirm or cancel.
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
