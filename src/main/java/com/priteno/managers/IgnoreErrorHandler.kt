/*
 * Error handler that does nothing with any throwable, so a subscription using it simply drops
 * errors.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object IgnoreErrorHandler : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
