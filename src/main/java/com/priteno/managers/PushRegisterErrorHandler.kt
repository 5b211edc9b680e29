/*
 * Logs push registration failures through ErrorLogger, passing the debug logger and a fixed label.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

/**
 * The same throwable goes in as both the first and the last argument.
 */
private object PushRegisterErrorHandler : Function1<Throwable, Unit> by {  e ->
    ErrorLogger.logError(e, DebugLogger, "Push register", e)
}
