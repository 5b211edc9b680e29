/*
 * Error handler that ignores every throwable it receives.
 */
package com.priteno.managers

internal object ThrowableNoOpHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
