/*
 * Sends errors from the auto-hide chain to ErrorLogger, labelled as a profile request, using
 * DebugLogger.
 */
package com.priteno.views

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

internal object ProfileErrorLogger: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ErrorLogger.logError(e, DebugLogger, "profile request", e)
    }
}
