/*
 * Error callback that swallows every Throwable and does nothing.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object ReconnectErrorIgnorer : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = Unit
}
