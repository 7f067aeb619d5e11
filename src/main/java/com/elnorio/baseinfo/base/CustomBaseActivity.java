/*
 * Base activity that builds a loading dialog in onCreate and locks the screen to portrait. It also
 * offers helpers to show or hide that dialog, to open another activity with a slide animation and
 * to show short toasts.
 */
package com.elnorio.baseinfo.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.dialog.CustomerDialog;

public abstract class CustomBaseActivity extends AppCompatActivity {
    public CustomerDialog customerDialog;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Subclasses must call super.onCreate before showLoading; until then customerDialog is
        // null and showLoading does nothing.
        customerDialog = CustomerDialog.Builder.buildLoading(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void showLoading() {
        if (customerDialog != null && !customerDialog.isShowing()) {
            customerDialog.show();
        }
    }

    public void dismissLoading() {
        if (customerDialog != null) {
            customerDialog.dismiss();
        }
    }

    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
        // Called right after startActivity so the slide animations replace the default transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void showToast(String msg) {
        // Concatenating with an empty string makes a null msg show as the text "null".
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int goes to the resource-id overload of makeText, so it must be a string resource id.
     */
    public void showToast(int error_network) {
        Toast.makeText(mContext, error_network, Toast.LENGTH_SHORT).show();
    }
}
