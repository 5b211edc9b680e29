/*
 * Swallows any throwable without logging or rethrowing it.
 */
package com.priteno.managers

internal object IgnoreErrorConsumer : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
    }
}
