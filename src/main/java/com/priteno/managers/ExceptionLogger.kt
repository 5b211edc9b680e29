/*
 * Logs every throwable through DebugLogger; the constructor argument is never read.
 */
package com.priteno.managers

import com.priteno.utils.DebugLogger

internal class ExceptionLogger(receiver: Any?) : (Throwable) -> Unit {
    override fun invoke(param: Throwable) = DebugLogger.logThrowable(param)
}
