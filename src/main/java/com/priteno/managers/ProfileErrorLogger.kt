package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

/**
 * Logs errors of the profile fields update.
 */
internal object ProfileErrorLogger : Function1<Throwable, Unit> {
    /**
     * Only logs under the update tag; the error is not rethrown.
     */
    override fun invoke(p1: Throwable) {
        ErrorLogger.logError(p1, DebugLogger, "updateProfileFields", p1)
    }
}
