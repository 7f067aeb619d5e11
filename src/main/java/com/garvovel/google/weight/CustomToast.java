/*
 * Shows a short, centred toast with a custom view. Each instance keeps its last toast and cancels
 * it before showing the next, so quick repeated calls on one instance replace the message instead
 * of queueing.
 */
package com.garvovel.google.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvovel.google.R;

/**
 * Toast with the success or error layout. An empty title or content hides that line.
 */
public class CustomToast {

    public Toast toast;

    public void showToast(Context context, boolean success, String title, String content) {
        View view = LayoutInflater.from(context).inflate(
                success ? R.layout.toast_success_layout : R.layout.toast_error_layout, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        // TextUtils.isEmpty treats null and the empty string alike, so either one hides its line;
        // with both empty, neither text line shows.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        if (toast != null) {
            toast.cancel();
        }
        // A new Toast is built on each call to hold the freshly inflated view. Only this
        // instance's previous toast is cancelled, not toasts from other instances.
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
