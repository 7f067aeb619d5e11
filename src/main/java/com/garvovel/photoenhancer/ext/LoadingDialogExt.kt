/*
 * One top-level loadingDialog is shared by every activity and fragment. A show call creates it
 * only when it is null, and a dismiss call closes it and clears it, so the next show builds a
 * fresh dialog.
 */
package com.garvovel.photoenhancer.ext

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.garvovel.photoenhancer.view.dialog.LoadingDialog

var loadingDialog: LoadingDialog?= null

fun AppCompatActivity.showLoadingExt(message: String = "请稍后...") {
    if (!this.isFinishing) {
        // If a dialog already exists, it is reused and this message is ignored, even when it was
        // built for a different activity.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this).builder().setTitle(message)
        loadingDialog?.show()
    }
}

fun Fragment.showLoadingExt(message: String = "请求网络中") {
    activity?.let {
        if (!it.isFinishing) {
            if (loadingDialog == null) loadingDialog = LoadingDialog(it).builder().setTitle(message)
            loadingDialog?.show()
        }
    }
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    // Clearing the reference lets the next show build a new dialog with the current context and
    // title.
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
