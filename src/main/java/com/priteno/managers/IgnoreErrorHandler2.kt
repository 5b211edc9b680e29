/*
 * Error callback that swallows every throwable without logging or rethrowing.
 */
package com.priteno.managers

internal object IgnoreErrorHandler2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
