/*
 * Error callback that accepts any Throwable and ignores it entirely.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object SocketErrorIgnorer : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = Unit
}
