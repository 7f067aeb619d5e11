// Stand-in for me.hgj.jetpackmvvm.base.BaseApp (JetpackMvvm is served by no registry), written from its caller
// App.kt, which extends it and overrides onCreate/onTerminate.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An Application that owns a ViewModelStore, so view models can be kept for the whole process.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private lateinit var mAppViewModelStore: ViewModelStore

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
    }
}
