/*
 * Wraps an error callback as a no-argument action that invokes it with null.
 */
package com.priteno.managers

internal class ErrorCallbackInvoker2(private val onError: (t: Throwable?) -> Unit) : () -> Unit {
    override fun invoke() = onError(null)
}
