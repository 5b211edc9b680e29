/*
 * Error handler that passes every caught throwable to DebugLogger.logThrowable; AppVersionChecker
 * uses it as its subscribe error callback.
 */
package com.priteno.managers

import com.priteno.utils.DebugLogger
import kotlin.jvm.internal.Lambda

internal object ErrorLogger : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(caught: Throwable) {
        DebugLogger.logThrowable(caught)
    }
}
