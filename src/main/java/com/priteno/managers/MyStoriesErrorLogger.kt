/*
 * Shared error handler that sends each Throwable to ErrorLogger.logError with DebugLogger and the
 * tag "myStories".
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

internal class MyStoriesErrorLogger private constructor() : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The same error is passed as both the first and the last argument.
        ErrorLogger.logError(error, DebugLogger, "myStories", error)
    }

    companion object {
        val instance = MyStoriesErrorLogger()
    }
}
