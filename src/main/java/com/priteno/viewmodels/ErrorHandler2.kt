/*
 * Logs the error, then hides the preview's loading indicator; the throwable must not be null.
 */
package com.priteno.viewmodels

import com.priteno.utils.DebugLogger

internal class ErrorHandler2(private val vm: PhotoPreviewViewModel) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        DebugLogger.logThrowable(throwable!!)
        vm.loadingVisible.set(false)
    }

}
