/*
 * Error callback that passes every Throwable to DebugLogger.logThrowable.
 */
package com.priteno.managers

import com.priteno.utils.DebugLogger

object LogThrowable : (Throwable) -> Unit { override fun invoke(e: Throwable) {
    DebugLogger.logThrowable(e)
}}
