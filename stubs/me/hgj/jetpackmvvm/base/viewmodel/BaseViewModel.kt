// Stand-in for me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel (JetpackMvvm is served by no registry), written
// from its callers: the activities and fragments use it as their view model, and BaseVmActivity/BaseVmFragment
// observe its loading events.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * A view model with loading-dialog events: post a message to loadingChange.showDialog to have the
 * screen call showLoading(message), anything to dismissDialog to have it call dismissLoading().
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
