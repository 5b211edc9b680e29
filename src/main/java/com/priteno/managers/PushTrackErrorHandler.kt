/*
 * Error handler that logs push tracking failures through ErrorLogger, using the debug logger and a
 * fixed tag.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

internal object PushTrackErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        ErrorLogger.logError(it, DebugLogger, "Push trackAction", it)
    }
}
