package com.facebook

import android.content.Intent

import com.facebook.internal.CallbackManagerImpl

/**
 * A callback manager interface that can be used to pass the Activity Result to the Facebook SDK for
 * the purposes of notifying callbacks associated with that request id. This should be called during
 * `onActivityResult`.
 */
interface CallbackManager {
    /**
     * Call from onActivityResult; data is nullable because the launched activity may return no
     * Intent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )

    /**
     * Each create() call builds a new CallbackManagerImpl instance.
     */
    object Factory {
        @JvmStatic
        fun create(): CallbackManager {
            return CallbackManagerImpl()
        }
    }
}
