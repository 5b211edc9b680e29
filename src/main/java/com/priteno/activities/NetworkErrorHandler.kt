/*
 * A singleton error callback that casts its argument to Throwable and logs it under the
 * networkState tag; a non-Throwable argument would fail the cast.
 */
package com.priteno.activities

import com.priteno.utils.DebugLogger

internal class NetworkErrorHandler private constructor() : (Any) -> Unit {
    override fun invoke(e: Any) {
        val error = e as Throwable
        ErrorLogger.logError(error, DebugLogger, "networkState", error)
    }

    companion object {
        val instance = NetworkErrorHandler()
    }
}
