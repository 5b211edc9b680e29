/*
 * Sends logout errors to ErrorLogger.logError with DebugLogger and the tag "logout", giving the
 * error as both first and last argument.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

internal object LogoutErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        ErrorLogger.logError(error, DebugLogger, "logout", error)
    }
}
