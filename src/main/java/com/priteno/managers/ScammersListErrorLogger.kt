/*
 * Logs a throwable from the getScammersList call through ErrorLogger with DebugLogger, passing the
 * throwable twice.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

private object ScammersListErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ErrorLogger.logError(throwable, DebugLogger, "getScammersList", throwable)
    }
}
