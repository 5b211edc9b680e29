/*
 * Error callback that discards every error, including null, and does nothing.
 */
package com.priteno.managers

private object IgnoreErrorListener : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = Unit
}
