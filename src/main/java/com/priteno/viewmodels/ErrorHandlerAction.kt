/*
 * Error handler usable as a Kotlin function; every throwable goes to BaseViewModel2.logError.
 */
package com.priteno.viewmodels

class ErrorHandlerAction(private val owner: ProfileListViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        BaseViewModel2.logError(e)
    }
}
