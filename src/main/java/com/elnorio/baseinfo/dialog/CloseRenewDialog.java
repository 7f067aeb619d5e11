/*
 * Asks the user to confirm turning off automatic membership renewal. onCreate fills in the
 * message, and the confirm button triggers the caller's right() callback before closing; the close
 * button only closes.
 */
package com.elnorio.baseinfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.utils.TimeUtils;

public class CloseRenewDialog extends Dialog {
    /**
     * Stored by the constructor; the message text is built from the account's expiry time, not
     * from this value.
     */
    public String time;
    public CloseRenewInterfaces closeRenewInterfaces;

    public interface CloseRenewInterfaces {
        void right();
    }

    public CloseRenewDialog(@NonNull Context context, String time, CloseRenewInterfaces closeRenewInterfaces) {
        super(context, R.style.CustomProgressDialog);
        this.time = time;
        this.closeRenewInterfaces = closeRenewInterfaces;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_renew);
        TextView tv_content = findViewById(R.id.tv_content);
        // The message says renewal stops and membership ends after the expiry time, formatted by
        // TimeUtils.changeTimeType from the shared ApiConfig account info. accountInfo must be set
        // before the dialog is shown.
        tv_content.setText("关闭之后，你的会员将不会自动续费，" + " 并且于" + TimeUtils.changeTimeType(ApiConfig.getInstance().accountInfo.mVipExpireTime) + "后失效。");
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first and dismiss follows, so the callback still runs inside a
                // showing dialog.
                closeRenewInterfaces.right();
                dismiss();
            }
        });
    }
}
