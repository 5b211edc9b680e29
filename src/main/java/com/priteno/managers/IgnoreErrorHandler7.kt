/*
 * Error callback that discards every Throwable it receives without action.
 */
package com.priteno.managers

object IgnoreErrorHandler7 : (Throwable) -> Unit { override fun invoke(error: Throwable) {
}}
