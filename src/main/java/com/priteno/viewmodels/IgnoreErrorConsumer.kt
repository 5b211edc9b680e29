/*
 * An error handler that drops every Throwable it receives and does nothing.
 */
package com.priteno.viewmodels

internal object IgnoreErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
