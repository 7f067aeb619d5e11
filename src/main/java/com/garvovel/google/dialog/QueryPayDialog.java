/*
 * A full-screen wait dialog that neither the back key nor a tap outside can close. On creation it
 * inflates its layout and starts an endless spin on the loading image, so it stays up until code
 * calls dismiss.
 */
package com.garvovel.google.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.garvovel.google.R;

/**
 * Wait dialog shown while the server verifies a Google Play payment. Not cancelable: GooglePayUtil
 * dismisses it when the check ends.
 */
public class QueryPayDialog extends Dialog {

    public QueryPayDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        // Both flags are set in the constructor so they already hold when the dialog is shown;
        // without them the wait could be closed while the check still runs.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_query_pay);
        View loading = findViewById(R.id.iv_loading);
        // The pivot is 0.5 of the view's own width and height, so the image turns about its
        // centre. Each turn takes 1000 ms and repeats forever, and the linear interpolator keeps
        // the speed even with no easing.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        loading.startAnimation(rotate);
    }
}
