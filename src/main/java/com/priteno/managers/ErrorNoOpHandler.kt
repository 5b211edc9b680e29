/*
 * Throwable handler that swallows the error and does nothing with it.
 */
package com.priteno.managers

private object ErrorNoOpHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
