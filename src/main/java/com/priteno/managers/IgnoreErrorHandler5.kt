/*
 * Error handler that drops every throwable without logging or rethrowing it.
 */
package com.priteno.managers

internal object IgnoreErrorHandler5 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
