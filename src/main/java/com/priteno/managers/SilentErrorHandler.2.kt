/*
 * Error callback that does nothing, so any throwable, or null, is dropped.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object SilentErrorHandler : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {}
}
