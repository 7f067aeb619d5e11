// Stand-in for me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment (JetpackMvvm is served by no registry),
// written from its callers: BaseFragment.kt extends it; the Java fragments read getMDatabind() and
// get_binding().
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.inflateBindingWithGeneric

/**
 * A BaseVmFragment whose view is the binding of the class given as its second generic argument,
 * made by that class's static inflate(LayoutInflater, ViewGroup, boolean), with the view's
 * lifecycle as its owner. The binding is dropped when the view is destroyed.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    override fun layoutId() = 0

    /** The binding while the view exists, else null. */
    var _binding: DB? = null
        private set

    /** The binding; throws when the view does not exist (before onCreateView, after onDestroyView). */
    val mDatabind: DB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBindingWithGeneric(inflater, container, false)
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
