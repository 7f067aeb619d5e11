/*
 * Base activity that sends showLoading and dismissLoading to the shared loading-dialog extensions
 * and supplies helpers for starting activities and showing short toasts. Subclasses must implement
 * initView, and createObserver defaults to a no-op.
 */
package com.garvovel.photoenhancer.base

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.elnorio.baseinfo.utils.UtilsClick
import com.garvovel.photoenhancer.ext.dismissLoadingExt
import com.garvovel.photoenhancer.ext.showLoadingExt

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: ViewModelActivity基类，把ViewModel注入Activity，并绑定loading框，显示吐司等功能
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
    }

    /**
     * Only this overload is throttled by isFastClick. Calling the two-argument form directly
     * starts the activity every time.
     */
    open fun openActivity(c: Class<*>) {
        if (UtilsClick.isFastClick()) {
            openActivity(c, null)
        }
    }

    open fun openActivity(c: Class<*>, bundle: Bundle?) {
        Intent(this, c).apply {
            // A null bundle just starts the activity with no extras.
            bundle?.let {
                putExtras(it)
            }
            startActivity(this)
        }
    }

    open fun showToast(s: String) {
        Toast.makeText(this, s + "", Toast.LENGTH_SHORT).show()
    }

    /**
     * This overload treats i as a string resource id, not as text.
     */
    open fun showToast(i:Int) {
        Toast.makeText(this, i, Toast.LENGTH_SHORT).show()
    }
}
