/*
 * Error callback that swallows any Throwable without logging or rethrowing it.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class IgnoreErrorConsumer : Lambda<Unit>(1), Function1<Throwable, Unit> {

    companion object {
        val instance = IgnoreErrorConsumer()
    }

    override operator fun invoke(error: Throwable) = Unit
}
