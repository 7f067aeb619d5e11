package com.garvovel.google.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvovel.google.R;

/**
 * Shown when the server says an earlier order is still being processed. Its confirm button asks
 * for that order to be verified; the close button only closes.
 */
public class CreateOrderDialog extends Dialog {

    public CreateOrderInterfaces createOrderInterfaces;

    public CreateOrderDialog(@NonNull Context context, CreateOrderInterfaces createOrderInterfaces) {
        super(context, R.style.CustomProgressDialog);
        this.createOrderInterfaces = createOrderInterfaces;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_order);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOrderInterfaces != null) {
                    createOrderInterfaces.verify();
                }
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface CreateOrderInterfaces {
        void verify();
    }
}
