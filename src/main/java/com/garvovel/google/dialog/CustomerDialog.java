package com.garvovel.google.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvovel.google.R;

/**
 * Loading spinner shown by BaseActivity while a request runs. Not cancelable: the caller dismisses
 * it.
 */
public class CustomerDialog {

    public Dialog mDialog;
    public TextView mTvTitle;
    public Context mContext;

    private CustomerDialog() {
    }

    private void createLoadingDialog(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_layout, null, false);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mDialog = new Dialog(mContext, R.style.CustomProgressDialog);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public static class Builder {

        public static CustomerDialog buildLoading(Context context) {
            CustomerDialog iDialog = new CustomerDialog();
            iDialog.createLoadingDialog(context);
            return iDialog;
        }
    }
}
