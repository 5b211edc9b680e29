/*
 * Error callback that discards every Throwable it receives, doing nothing.
 */
package com.priteno.viewmodels

private object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
