/*
 * Shared base for the module's screens: onCreate stores the activity as its own context, builds a
 * loading dialog, locks portrait orientation and picks a dark or light status-bar color from the
 * GoogleConfig flag. Subclasses then use the helpers to show or hide that dialog, open another
 * screen with a slide animation, and show short toasts.
 */
package com.garvovel.google.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garvovel.google.R;
import com.elnorio.baseinfo.dialog.CustomerDialog;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * getClass() runs per instance, so this holds the concrete subclass's name, not
     * BaseActivity's.
     */
    public String TAG = getClass().getName();
    public Context mContext;

    public CustomerDialog customerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // Built once per activity here; showLoading and dismissLoading only act on this instance.
        customerDialog = CustomerDialog.Builder.buildLoading(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Reads the config bean, so GoogleConfig.init must have run before any subclass is
        // created.
        if (GoogleConfig.getInstance().googleConfigBean.isblack) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_04070B));
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_f0f0f0));
        }


    }


    public void showLoading() {
        // The isShowing check stops a second show on repeated calls.
        if (customerDialog != null && !customerDialog.isShowing()) {
            customerDialog.show();
        }
    }

    public void dismissLoading() {
        if (customerDialog != null) {
            customerDialog.dismiss();
        }
    }

    public void openActivity(Class<?> clz) {
        openActivity(clz, null);
    }

    public void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Must follow startActivity so the slide applies to this transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * toast
     */
    public void showToast(String msg) {
        // Concatenating with "" turns a null msg into the text "null".
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int stringId) {
        Toast.makeText(mContext, stringId, Toast.LENGTH_SHORT).show();
    }

}
