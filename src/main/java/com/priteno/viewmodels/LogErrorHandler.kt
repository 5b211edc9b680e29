/*
 * Error callback that passes each Throwable to DebugLogger.logThrowable.
 */
package com.priteno.viewmodels

import com.priteno.utils.DebugLogger

private object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        DebugLogger.logThrowable(p1)
    }
}
