/*
 * Runs the account-deletion eligibility screen. On creation it requests the cancellation info.
 * statusRefresh then fills in three status rows (cancel status, membership, third-party account).
 * It sets isCanCel only when none of the three reads "YES". The agreement checkbox and isCanCel
 * together decide the submit button's background and whether toNext does anything. toNext sends
 * the cancel commit when logged in and moves on to BnCancelInfoWhiteActivity; otherwise it shows a
 * dialog whose cancel or dismiss closes the screen.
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
import com.garvovel.google.databinding.ActivityBnCancelWhiteBinding;
import com.garvovel.google.dialog.CancelSuccessDialog;
import com.garvovel.google.dialog.EmptyTipDialog;
import com.garvovel.google.dialog.VipStatusTipDialog;
import com.garvovel.google.interfaces.ConfirmCancelInterface;
import com.garvovel.google.interfaces.EmptyTipInterfaces;

public class BnCancelWhiteActivity extends BaseActivity {

    public ActivityBnCancelWhiteBinding mBinding;
    /**
     * Starts false and is set true only in the last branch of statusRefresh. Both the button
     * background and toNext require it together with the checkbox.
     */
    public boolean isCanCel = false;
    /**
     * Stays null until the info request succeeds. The dialog callbacks change its status fields so
     * that a re-run of statusRefresh moves past the rows already accepted.
     */
    public CancleInfoOverseasBean cancleInfoOverseasBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the click proxy and the listeners in initClick refer to
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bn_cancel_white);
        mBinding.setClick(new ProxyClick());

        getCancelInfo();
        initClick();
    }

    private void initClick(){
        // The background is repainted only when the checkbox changes. For example, checked while
        // isCanCel is still false gives the gray shape.
        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && isCanCel) {
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_cancel_true);
                } else {
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_cancel_false_gray);
                }
            }
        });

        // Tapping the agreement text flips the checkbox, which fires the change listener above.
        mBinding.tvAgreeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.checkbox.setChecked(!mBinding.checkbox.isChecked());
            }
        });

        mBinding.tvAgreeContentUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from stored preferences under CANCEL_URL. Nothing opens when the
                // isEmpty check reports it empty.
                String url = BnSPUtils.getInstance().getString("CANCEL_URL");
                if(!TextUtils.isEmpty(url)){
                        WebActivity.actionStart(BnCancelWhiteActivity.this, getString(R.string.delete_account_tip4_2),url);
                }
            }
        });
    }
    /**
     * Checks run in order and stop at the first "YES". That step shows a dialog; its Continue
     * accepts the row and runs the later checks again. Requires cancleInfoOverseasBean to be non-null, so it is called only from the
     * request's success callback.
     */
    private void statusRefresh(){

        // A "YES" here marks the first row failed. The dialog's only action closes the screen, so
        // the later rows are not evaluated and isCanCel keeps its value.
        if(  "YES".equals(cancleInfoOverseasBean.getCancelStatus())  ){  //当前是失败状态
            mBinding.ivStatus1.setImageResource(R.mipmap.ic_detele_error);
            mBinding.tipOne.setText(R.string.delete_account_tip1_2_2);
            mBinding.tvStatus1.setText(R.string.Not_Approved);
            // Opaque colour used for failed rows; passed rows use 0xff666666.
            mBinding.tipOne.setTextColor(0xffEC644A);
            EmptyTipDialog emptyTipDialog = new EmptyTipDialog(mContext, getString(R.string.subscribeStatus_tips), getString(R.string.Confirm), new EmptyTipInterfaces() {
                @Override
                public void right() {
                    BnCancelWhiteActivity.this.finish();
                }
            });
            emptyTipDialog.show();

        }else{
            mBinding.ivStatus1.setImageResource(R.mipmap.ic_detele_success_gray);
            mBinding.tipOne.setText(R.string.delete_account_tip1_2_1);
            mBinding.tvStatus1.setText(R.string.Approved);
            mBinding.tipOne.setTextColor(0xff666666);
            // Membership is checked only once the cancel status has passed.
            if(  "YES".equals(cancleInfoOverseasBean.getVipStatus())  ){  //用户开通了会员，弹窗提示
                mBinding.ivStatus2.setImageResource(R.mipmap.ic_detele_error);
                mBinding.tvStatus2.setText(R.string.Not_Approved);
                mBinding.tiptwo.setTextColor(0xffEC644A);
                // Cancel closes the screen.
                VipStatusTipDialog vipStatusTipDialog = new VipStatusTipDialog(mContext, getString(R.string.vipStatus_tips), new ConfirmCancelInterface() {
                    @Override
                    public void confirm() {
                        // Example: membership "YES" and third-party "NO". After Continue, the
                        // re-run paints rows two and three as Approved and sets isCanCel to true.
                        cancleInfoOverseasBean.setVipStatus("NO");
                        statusRefresh();
                    }

                    @Override
                    public void cancel() {
                        BnCancelWhiteActivity.this.finish();
                    }
                });
                vipStatusTipDialog.show();


            }else{//用户没有开通会员
                mBinding.ivStatus2.setImageResource(R.mipmap.ic_detele_success_gray);
                mBinding.tvStatus2.setText(R.string.Approved);
                mBinding.tiptwo.setTextColor(0xff666666);
                // Third-party binding is checked only after both earlier rows have passed.
                if(  "YES".equals(cancleInfoOverseasBean.getThirdAccountStatus())  ){  //如果用户于第三方绑定,弹窗提示
                    mBinding.ivStatus3.setImageResource(R.mipmap.ic_detele_error);
                    mBinding.tvStatus3.setText(R.string.Not_Approved);
                    mBinding.tipthree.setTextColor(0xffEC644A);
                    VipStatusTipDialog vipStatusTipDialog = new VipStatusTipDialog(mContext, getString(R.string.third_party_tips), new ConfirmCancelInterface() {
                        @Override
                        public void confirm() {
                            // Same pattern as the membership dialog: marking this status "NO" lets
                            // the re-run reach the final branch.
                            cancleInfoOverseasBean.setThirdAccountStatus("NO");
                            statusRefresh();
                        }

                        @Override
                        public void cancel() {
                            BnCancelWhiteActivity.this.finish();

                        }
                    });
                    vipStatusTipDialog.show();

                }else{
                    // Reached only when all three statuses are something other than "YES",
                    // including null values, because the comparisons start from the "YES" literal.
                    mBinding.ivStatus3.setImageResource(R.mipmap.ic_detele_success_gray);
                    mBinding.tvStatus3.setText(R.string.Approved);
                    mBinding.tipthree.setTextColor(0xff666666);
                    //全部条件满足
                    isCanCel = true;
                }
            }

        }


    }

        /**
         * 获取到注销资格状信息  成功 失败
         */
    private void getCancelInfo(){
        // The loading indicator is dismissed in both callbacks.
        showLoading();
        ApiHelper.getCancleInfoOverseas(new RequestCallback() {
            @Override
            public void success(XResult result) {
                dismissLoading();
                Log.e(TAG, "success: "+result.result );
                // statusRefresh reads the bean right away, so it is called only after this
                // assignment.
                cancleInfoOverseasBean = result.convertObj(CancleInfoOverseasBean.class);
                statusRefresh();
            }

            @Override
            public void onError(String msg, String code) {
                dismissLoading();
                Log.e(TAG, "onError: "+msg+":"+code );
                // On failure the bean stays null and no rows are updated. isCanCel stays false, so
                // toNext does nothing.
                showToast(msg);
            }
        });
    }

    /**
     * Passed to the layout through setClick, which invokes toBack and toNext.
     */
    public class ProxyClick {

        public void toBack(){
            finish();
        }
        public void toNext(){

            // If either condition is missing, the tap does nothing and gives no message.
            if (mBinding.checkbox.isChecked() && isCanCel) {
                if( ApiConfig.getInstance().isLogin()){
                    showLoading();
                    ApiHelper.overseascancelCommit(new RequestCallback() {
                        @Override
                        public void success(XResult result) {
                            dismissLoading();
                            // Finishing after opening the next screen means Back does not return
                            // here.
                            openActivity(BnCancelInfoWhiteActivity.class);
                            finish();
                        }

                        @Override
                        public void onError(String msg, String code) {
                            dismissLoading();
                            // Only the message is shown; the code is dropped.
                            showToast(msg);
                        }
                    });

                }else{
                    // Not logged in: only a dialog is shown. Both its cancel and dismiss listeners
                    // call finish, so either way of closing it ends the screen.
                    Dialog dialog =  new CancelSuccessDialog(mContext, getString(com.garvovel.google.R.string.zhuxiao_tips1));
                    dialog.show();
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                }
            }
        }



    }
}
