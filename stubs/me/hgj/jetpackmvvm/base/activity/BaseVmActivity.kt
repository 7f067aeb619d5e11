// Stand-in for me.hgj.jetpackmvvm.base.activity.BaseVmActivity (JetpackMvvm is served by no registry), written
// from its callers: BaseActivity.kt (through BaseVmDbActivity) and the Java activities that extend it.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * An activity with a view model of the class given as its first generic argument. onCreate sets the
 * content (layoutId(), or the view initDataBind() makes), creates the view model, observes its
 * loading events (showLoading/dismissLoading), then calls initView and createObserver.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    /** True when the content comes from initDataBind() (set by BaseVmDbActivity). */
    private var isUserDb = false

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isUserDb) {
            setContentView(layoutId())
        } else {
            initDataBind()?.let { setContentView(it) }
        }
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz<Class<VM>>(this))
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observeInActivity(this, Observer {
            showLoading(it)
        })
        mViewModel.loadingChange.dismissDialog.observeInActivity(this, Observer {
            dismissLoading()
        })
    }

    /** Makes onCreate take the content view from initDataBind() instead of layoutId(). */
    fun userDataBinding(isUserDb: Boolean) {
        this.isUserDb = isUserDb
    }

    /** The content view when data binding is used; null leaves the content unset. */
    open fun initDataBind(): View? {
        return null
    }
}
