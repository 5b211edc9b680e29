/*
 * Shared error handler that discards any Throwable passed to it without logging.
 */
package com.priteno.managers

internal class IgnoreErrorHandler6 private constructor() : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        /* no-op */
    }

    companion object {
        val instance = IgnoreErrorHandler6()
    }
}
