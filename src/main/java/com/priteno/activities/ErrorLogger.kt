/*
 * Passes an error and its tag on to the given DebugLogger.
 */
package com.priteno.activities

import com.priteno.utils.DebugLogger

object ErrorLogger {

    @JvmStatic
    fun logError(t: Throwable, logger: DebugLogger, tag: String, e: Throwable) {
        logger.logError(tag, e)
    }
}
