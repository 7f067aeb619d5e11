/*
 * Shows a themed confirm/cancel dialog with a message from the caller, and passes the user's
 * choice to a ConfirmCancelInterface. The constructor only stores the message and the callback.
 * onCreate picks the dark or light layout from the GoogleConfig flag, fills in the text and wires
 * both buttons. Each button calls its callback and then dismisses the dialog.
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

public class VipStatusTipDialog extends Dialog {

    
    /**
     * Must be non-null before either button is tapped, because both click handlers call it without
     * a check.
     */
    public ConfirmCancelInterface confirmCancelInterface;
    public String content; 

    
    public VipStatusTipDialog(@NonNull Context context, String content , ConfirmCancelInterface confirmCancelInterface) {
        super(context,  R.style.CustomProgressDialog);
        this.confirmCancelInterface = confirmCancelInterface;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both layouts must define tv_content, tv_confirm and tv_cancel, because the lookups below
        // run on whichever layout was set.
        if (GoogleConfig.getInstance().googleConfigBean.isblack){
            setContentView(R.layout.dialog_vip_status_tips_black);
        }else{
            setContentView(R.layout.dialog_vip_status_tips_white);
        }

        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText( content);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so any work it starts begins while the dialog
                // is still showing.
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
