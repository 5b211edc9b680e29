/*
 * Error handler that drops any Throwable without logging or rethrowing it.
 */
package com.priteno.managers

import kotlin.Unit

internal object ErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = Unit
}
