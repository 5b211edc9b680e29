/*
 * Accepts any Throwable and does nothing, so errors routed to it are dropped.
 */
package com.priteno.managers

internal object ErrorIgnoringHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
    }
}
