/*
 * Error callback that discards every Throwable it receives and takes no action.
 */
package com.priteno.managers

internal object IgnoreErrorHandler3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // ignore
    }
}
