// Stand-in for me.hgj.jetpackmvvm.base.fragment.BaseVmFragment (JetpackMvvm is served by no registry), written
// from its callers: BaseFragment.kt (through BaseVmDbFragment) and the Java fragments that extend it
// (mActivity, initView, initData, lazyLoadData).
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * A fragment with a view model of the class given as its first generic argument. Once its view is
 * made: view model, initView, createObserver, loading events observed, initData. On the first
 * onResume after that, lazyLoadData runs lazyLoadTime() ms later.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    /** True until lazyLoadData has run for the current view. */
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
        initData()
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz<Class<VM>>(this))
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** Runs once per view, lazyLoadTime() ms after the fragment is first resumed. */
    abstract fun lazyLoadData()

    abstract fun createObserver()

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // While onResume runs the fragment's lifecycle is still STARTED.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            // Delayed so that a page switch animation is over before the data comes in.
            handler.postDelayed({
                lazyLoadData()
                isFirst = false
            }, lazyLoadTime())
        }
    }

    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    private fun registerDefUIChange() {
        mViewModel.loadingChange.showDialog.observeInFragment(this, Observer {
            showLoading(it)
        })
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
            dismissLoading()
        })
    }

    /** Delay in ms between the first onResume and lazyLoadData. */
    open fun lazyLoadTime(): Long {
        return 300
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
