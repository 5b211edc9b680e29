/*
 * Accepts any Throwable and does nothing with it, returning Unit.
 */
package com.priteno.managers

internal object NoOpErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = Unit
}
