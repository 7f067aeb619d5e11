package com.garvovel.photoenhancer.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of the activity's focused view (or its window), if any.
 */
fun hideSoftKeyboard(activity: Activity?) {
    activity ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
