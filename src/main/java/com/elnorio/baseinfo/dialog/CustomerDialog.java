/*
 * Wraps a modal loading dialog with an editable title. The only way to get one is
 * Builder.buildLoading, which inflates the layout and configures the Dialog. show and dismiss
 * check the current state first, so calling either one twice does nothing extra.
 */
package com.elnorio.baseinfo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elnorio.baseinfo.R;

/**
 * 创建loading 加载圈
 */
public class CustomerDialog {


    public Dialog mDialog;
    public TextView mTvTitle;
    /**
     * Context captured in createLoadingDialog; it inflates the view and owns the Dialog.
     */
    public Context mContext;

    private CustomerDialog() {

    }

    @SuppressLint("ObjectAnimatorBinding")
    private void createLoadingDialog(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_layout,null,false);
        // The title view is exposed so callers can change the loading text after the dialog is
        // built.
        mTvTitle = (TextView)view.findViewById(R.id.tv_title);
        mDialog = new Dialog(mContext, R.style.CustomProgressDialog);
        mDialog.setContentView(view);
        mDialog.setCancelable(false); // 用户不可以点击后退键关闭Dialog
        mDialog.setCanceledOnTouchOutside(false); // 用户不可以点击外部来关闭Dialog
    }

    public boolean isShowing() {
        // mDialog is non-null only after createLoadingDialog, which buildLoading always calls
        // before it returns the instance.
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



    public static class Builder{

        public static CustomerDialog buildLoading(Context context) {

            // The private constructor forces construction through here, so no CustomerDialog
            // exists without its Dialog.
            CustomerDialog iDialog = new CustomerDialog();
            iDialog.createLoadingDialog(context);

            return iDialog;
        }

    }

}
