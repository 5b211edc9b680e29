/*
 * Sends debug messages, error messages and stack traces only while a process-wide flag is on; the
 * flag starts off, and until setEnabled(true) is called every logging method does nothing.
 */
package com.priteno.utils

import android.util.Log

object DebugLogger {
    private var enabled: Boolean = false

    val isEnabled: Boolean
        get() = enabled

    fun debug(tag: String, message: String) {
        if (isEnabled) {
            Log.d(tag, message)
        }
    }

    fun error(tag: String, message: String) {
        if (isEnabled) {
            Log.e(tag, message)
        }
    }

    fun logThrowable(throwable: Throwable) {
        if (isEnabled) {
            throwable.printStackTrace()
        }
    }

    fun logError(origin: String, failure: Throwable) {
        if (isEnabled) {
            // Logs origin under the fixed tag doOnError, then prints the stack trace.
            error("doOnError", origin)
            logThrowable(failure)
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

}
