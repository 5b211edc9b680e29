/*
 * Error callback that accepts any Throwable and does nothing with it.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object AiErrorIgnorer : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = Unit
}
