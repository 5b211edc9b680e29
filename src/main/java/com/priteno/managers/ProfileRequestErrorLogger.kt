/*
 * Reports a failed profile request through ErrorLogger, using DebugLogger and the label "profile
 * request", with the throwable passed twice. One shared instance is exposed.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger
import kotlin.jvm.internal.Lambda

internal class ProfileRequestErrorLogger : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.logError(error, DebugLogger, "profile request", error)
    }

    companion object {
        private val instance = ProfileRequestErrorLogger()

        fun getInstance(): ProfileRequestErrorLogger {
            return instance
        }
    }
}
