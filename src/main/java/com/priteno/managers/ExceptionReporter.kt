/*
 * Passes each error to AppManager.handleLikeError with a fixed tag and force-log flag.
 */
package com.priteno.managers

internal class ExceptionReporter(private val tag: String, private val forceLog: Boolean) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppManager.handleLikeError(tag, error, forceLog)
    }
}
