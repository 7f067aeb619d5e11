/*
 * Runs the account-deletion request screen. On creation it fetches the user's cancel info, then
 * statusRefresh checks three status rows, and only that check can unlock submit. The fetched bean
 * and the isCanCel flag are shared by the network callback, the row checks and the click handlers.
 * Submit needs the agreement box ticked and isCanCel true. A logged-in user then sends the cancel
 * commit and moves to the pending-deletion screen, while a user who is not logged in only sees a
 * dialog that closes this screen.
 */
package com.garvovel.google.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.CancleInfoOverseasBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.utils.BnSPUtils;
import com.elnorio.baseinfo.utils.TextUtils;
import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.databinding.ActivityBnCancelBlackBinding;
import com.garvovel.google.dialog.CancelSuccessDialog;
import com.garvovel.google.dialog.EmptyTipDialog;
import com.garvovel.google.dialog.VipStatusTipDialog;
import com.garvovel.google.interfaces.ConfirmCancelInterface;
import com.garvovel.google.interfaces.EmptyTipInterfaces;

public class BnCancelBlackActivity extends BaseActivity {

  /**
   * Stays null until getCancelInfo succeeds. statusRefresh reads it, and sets its VIP and
   * third-party flags to "NO" as the user accepts each row.
   */
  public CancleInfoOverseasBean cancleInfoOverseasBean;

  public ActivityBnCancelBlackBinding mblackBinding;

  /**
   * Set true only when statusRefresh gets through all three rows with no "YES". Nothing resets it.
   */
  public boolean isCanCel = false;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mblackBinding = DataBindingUtil.setContentView(this, R.layout.activity_bn_cancel_black);
    mblackBinding.setClick(new ProxyClick());
    getCancelInfo();
    initClick();
  }

  private void initClick() {
    mblackBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The submit background changes only when the box is toggled, so it reflects isCanCel at
        // that moment. For example, ticking the box before the checks pass keeps the inactive
        // background until the box is toggled again.
        if (isChecked && isCanCel) {
          mblackBinding.tvSubmit.setBackgroundResource(R.drawable.shape_cancel_true);
        } else {
          mblackBinding.tvSubmit.setBackgroundResource(R.drawable.shape_cancel_false);
        }
      }
    });
    mblackBinding.tvAgreeContent.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Tapping the agreement text toggles the box, which runs the listener above.
        mblackBinding.checkbox.setChecked(!(mblackBinding.checkbox.isChecked()));
      }
    });
    mblackBinding.tvAgreeContentUrl.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The terms page address comes from shared preferences under CANCEL_URL, and the tap does
        // nothing when the helper reports that value empty.
        String cancelUrl = BnSPUtils.getInstance().getString("CANCEL_URL");
        if (TextUtils.isEmpty(cancelUrl)) return;
        WebActivity.actionStart(BnCancelBlackActivity.this,
            getString(R.string.delete_account_tip4_2), cancelUrl);
      }
    });
  }

  /**
   * Rows are checked in order: cancel status, VIP, third-party account. The first "YES" marks its
   * row, shows a dialog and returns. Continue in that dialog accepts the row and runs the later
   * checks again; when all pass, isCanCel becomes true.
   */
  private void statusRefresh() {
    // This row's dialog has a single button that closes the screen, so a "YES" here ends the flow
    // with isCanCel still false.
    if ("YES".equals(cancleInfoOverseasBean.getCancelStatus())) {
      mblackBinding.ivStatus1.setImageResource(R.mipmap.ic_detele_error);
      mblackBinding.tipOne.setText(R.string.delete_account_tip1_2_2);
      mblackBinding.tvStatus1.setText(R.string.Not_Approved);
      mblackBinding.tipOne.setTextColor(0xffec644a);
      new EmptyTipDialog(mContext, getString(R.string.subscribeStatus_tips),
          getString(R.string.Confirm), new EmptyTipInterfaces() {
        @Override public void right() {
          finish();
        }
      }).show();
      return;
    } else {
      // Each row sets both its pass and fail look, so a rerun after a confirm repaints every row
      // it reaches.
      mblackBinding.ivStatus1.setImageResource(R.mipmap.ic_detele_success);
      mblackBinding.tipOne.setText(R.string.delete_account_tip1_2_1);
      mblackBinding.tvStatus1.setText(R.string.Approved);
      mblackBinding.tipOne.setTextColor(0xff666666);
    }
    if ("YES".equals(cancleInfoOverseasBean.getVipStatus())) {
      mblackBinding.ivStatus2.setImageResource(R.mipmap.ic_detele_error);
      mblackBinding.tvStatus2.setText(R.string.Not_Approved);
      mblackBinding.tiptwo.setTextColor(0xffec644a);
      // Cancel leaves the screen.
      new VipStatusTipDialog(mContext, getString(R.string.vipStatus_tips),
          new ConfirmCancelInterface() {
            @Override public void confirm() {
              //继续注销
              cancleInfoOverseasBean.setVipStatus("NO");
              // Example with VIP and third-party both "YES": the first run stops at row 2.
              // Confirming sets VIP to "NO" and reruns, so row 2 passes and row 3 shows its
              // dialog. A second confirm clears that flag too, and the third run sets isCanCel.
              statusRefresh();
            }

            @Override public void cancel() {
              //退出流程
              finish();
            }
          }).show();
      return;
    } else {
      mblackBinding.ivStatus2.setImageResource(R.mipmap.ic_detele_success);
      mblackBinding.tvStatus2.setText(R.string.Approved);
      mblackBinding.tiptwo.setTextColor(0xff666666);
    }
    if ("YES".equals(cancleInfoOverseasBean.getThirdAccountStatus())) {
      mblackBinding.ivStatus3.setImageResource(R.mipmap.ic_detele_error);
      mblackBinding.tvStatus3.setText(R.string.Not_Approved);
      mblackBinding.tipthree.setTextColor(0xffec644a);
      // Same rule as the VIP row: confirm goes on with the checks, and cancel closes the screen.
      new VipStatusTipDialog(mContext, getString(R.string.third_party_tips),
          new ConfirmCancelInterface() {
            @Override public void confirm() {
              //继续
              cancleInfoOverseasBean.setThirdAccountStatus("NO");
              statusRefresh();
            }

            @Override public void cancel() {
              finish();
            }
          }).show();
      return;
    } else {
      mblackBinding.ivStatus3.setImageResource(R.mipmap.ic_detele_success);
      mblackBinding.tvStatus3.setText(R.string.Approved);
      mblackBinding.tipthree.setTextColor(0xff666666);
    }
    // "YES".equals is called on the literal, so a null or any other status value counts as
    // passing.
    isCanCel = true;
  }

  private void getCancelInfo() {
    showLoading();
    ApiHelper.getCancleInfoOverseas(new RequestCallback() {
      @Override public void success(XResult result) {
        dismissLoading();
        Log.e(TAG, "success: " + result.result);
        // The parsed bean replaces any earlier one and goes straight into the row checks.
        cancleInfoOverseasBean = result.convertObj(CancleInfoOverseasBean.class);
        statusRefresh();
      }

      // On failure the message is shown. isCanCel stays false, so submit keeps doing nothing.
      @Override public void onError(String msg, String code) {
        dismissLoading();
        Log.e(TAG, "onError: " + msg + ":" + code);
        showToast(msg);
      }
    });
  }

  public class ProxyClick {

    public void toBack() {
      finish();
    }

    public void toNext() {
      // Taps do nothing until the box is ticked and every row has passed.
      if (!mblackBinding.checkbox.isChecked() || !isCanCel) return;
      if (ApiConfig.getInstance().isLogin()) {
        showLoading();
        ApiHelper.overseascancelCommit(new RequestCallback() {
          @Override public void success(XResult result) {
            dismissLoading();
            //跳转撤销参考页面
            openActivity(BnCancelInfoBlackActivity.class);
            finish();
          }

          @Override public void onError(String msg, String code) {
            dismissLoading();
            showToast(msg);
          }
        });
      } else {
        // No request is sent here. Closing the dialog by cancel or by dismiss finishes the screen.
        Dialog dialog = new CancelSuccessDialog(mContext, getString(R.string.zhuxiao_tips1));
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override public void onCancel(DialogInterface dialog) {
            finish();
          }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override public void onDismiss(DialogInterface dialog) {
            finish();
          }
        });
      }
    }
  }
}
