/*
 * Shows a pending account deletion and lets the user withdraw it. On creation it fetches the apply
 * time and the scheduled deletion time and writes them into two labels. If that fetch fails, the
 * screen closes. The undo button sends a withdraw request. On success a dialog confirms it, and
 * its button or a cancel closes the screen; on failure the message is toasted and the screen stays
 * open.
 */
package com.garvovel.google.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.bean.CancelUserBean;
import com.garvovel.google.databinding.ActivityBnCancelInfoWhiteBinding;
import com.garvovel.google.dialog.EmptyTipDialog;
import com.garvovel.google.interfaces.EmptyTipInterfaces;

public class BnCancelInfoWhiteActivity extends BaseActivity {

  public ActivityBnCancelInfoWhiteBinding mBinding;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bn_cancel_info_white);
    showLoading();
    ApiHelper.overseascancelGetInfo(new RequestCallback() {
      @Override public void success(XResult result) {
        dismissLoading();
        Log.e(TAG, "success: " + result.result);
        CancelUserBean cancelUserBean = result.convertObj(CancelUserBean.class);
        // Html.fromHtml renders the resource label followed by the time inside a font tag, so only
        // the time value takes the tag's color.
        mBinding.tip4.setText(Html.fromHtml(
            getString(R.string.cancel_info_tip4) + "<font color='#333333'>"
                + cancelUserBean.getApplyTime() + "</font>"));
        mBinding.tip5.setText(Html.fromHtml(
            getString(R.string.cancel_info_tip5) + "<font color='#333333'>"
                + cancelUserBean.getPreCancelTime() + "</font>"));
      }

      @Override public void onError(String msg, String code) {
        dismissLoading();
        // The screen closes on failure without showing the error message.
        finish();
      }
    });
    mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    mBinding.tvUndelete.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Each tap sends a new withdraw request. Both callbacks hide the loading view first.
        showLoading();
        ApiHelper.overseascancelWithdraw(new RequestCallback() {
          @Override public void success(XResult result) {
            dismissLoading();
            Dialog dialog = new EmptyTipDialog(mContext, getString(R.string.cancel_info_tip8),
                getString(R.string.Return), new EmptyTipInterfaces() {
              @Override public void right() {
                finish();
              }
            });
            dialog.show();
            // Cancelling the dialog, for example with back, finishes the screen just like its
            // button.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
              @Override public void onCancel(DialogInterface dialog) {
                finish();
              }
            });
          }

          @Override public void onError(String msg, String code) {
            dismissLoading();
            showToast(msg);
          }
        });
      }
    });
  }
}
