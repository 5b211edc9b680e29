/*
 * Logs a throwable through ErrorLogger and DebugLogger, tagged RefreshPermissions and passing the
 * throwable twice.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

object PermissionsErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ErrorLogger.logError(it, DebugLogger, "RefreshPermissions", it)
    }
}
