/*
 * Error callback that ignores the throwable and does nothing.
 */
package com.priteno.viewmodels

internal object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Unit
}
