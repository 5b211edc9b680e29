/*
 * Error handler whose invoke ignores the Throwable and does nothing.
 */
package com.priteno.managers

internal object NoOpErrorHandler : Function1<Throwable, Unit?> {
    override fun invoke(throwable: Throwable) {
    }
}
