/*
 * Error handler that accepts any Throwable and does nothing with it.
 */
package com.priteno.viewmodels.logic

object NoOpErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
