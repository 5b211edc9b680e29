/*
 * Error callback that passes each throwable to DebugLogger.logThrowable and does nothing more.
 */
package com.priteno.viewmodels

import com.priteno.utils.DebugLogger

internal object ThrowableLoggingHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        DebugLogger.logThrowable(throwable)
    }
}
