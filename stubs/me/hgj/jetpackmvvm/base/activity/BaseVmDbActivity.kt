// Stand-in for me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity (JetpackMvvm is served by no registry),
// written from its callers: BaseActivity.kt extends it, the Java activities read mDatabind / getMDatabind().
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.inflateBindingWithGeneric

/**
 * A BaseVmActivity whose content is the binding of the class given as its second generic argument,
 * made by that class's static inflate(LayoutInflater), with this activity as its lifecycle owner.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    override fun layoutId() = 0

    lateinit var mDatabind: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        userDataBinding(true)
        super.onCreate(savedInstanceState)
    }

    override fun initDataBind(): View? {
        mDatabind = inflateBindingWithGeneric(layoutInflater)
        return mDatabind.root
    }
}
