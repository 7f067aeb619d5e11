/*
 * Base fragment that routes loading calls to the shared dialog extensions and makes lazy loading,
 * observers and data init optional no-ops. It hides the soft keyboard whenever the fragment
 * pauses.
 */
package com.garvovel.photoenhancer.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.garvovel.photoenhancer.ext.dismissLoadingExt
import com.garvovel.photoenhancer.ext.hideSoftKeyboard
import com.garvovel.photoenhancer.ext.showLoadingExt

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    //懒加载
    override fun lazyLoadData() {}

    override fun createObserver() {}

    //懒加载的延迟时间（毫秒）
    override fun lazyLoadTime(): Long {
        // Delay in milliseconds before lazyLoadData is triggered.
        return 300
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun initData() {

    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard so it does not stay open after the fragment leaves the screen.
        hideSoftKeyboard(activity)
    }

}
