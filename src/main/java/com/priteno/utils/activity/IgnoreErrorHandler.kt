/*
 * Error callback that discards every Throwable, so errors end silently.
 */
package com.priteno.utils.activity

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {

    }
}
