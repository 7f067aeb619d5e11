package com.garvovel.photoenhancer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.interfaces.SingleClickInterfaces;

/**
 * Confirms a finished purchase of a uses pack. The button closes it and hands over to the caller
 * (which opens the usage record). It cannot be cancelled otherwise, so the caller's step always
 * runs.
 */
public class IntegralPaySuccessDialog extends Dialog {

    private final SingleClickInterfaces singleClickInterfaces;

    public IntegralPaySuccessDialog(@NonNull Context context, SingleClickInterfaces singleClickInterfaces) {
        super(context, R.style.CustomDialogStyle);
        this.singleClickInterfaces = singleClickInterfaces;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_integral_pay_success);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (singleClickInterfaces != null) {
                    singleClickInterfaces.singleClick();
                }
            }
        });
    }
}
