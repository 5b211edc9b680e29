/*
 * A screen view model that marks post-registration verification done when created and, on finish,
 * runs a caller hook and then pops navigation.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.managers.AppManager
import com.priteno.utils.PrefsStore

class PhotoCaptureVM(
    application: Application
) : BaseViewModel2(application) {

    /**
     * Callers replace this to react before navigation is popped; the default does nothing.
     */
    var onFinished: () -> Unit = DefaultOnFinished

    init {
        PrefsStore.markPostRegVerificationCompleted()
    }

    override fun usesSwipe(): Boolean {
        finish()
        return true
    }

    fun finish() {
        onFinished()
        PrefsStore.markPostRegVerificationCompleted()
        AppManager.popBackStack()
        AppManager.popFragmentIfPossible()
    }

    private object DefaultOnFinished : () -> Unit {
        override fun invoke() {}
    }
}
