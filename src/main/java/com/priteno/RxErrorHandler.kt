/*
 * Handles errors reaching RxJava's global hook, installed by App. For an undeliverable error only
 * the cause's stack trace is printed. Every other error is rethrown.
 */
package com.priteno

import io.reactivex.exceptions.Exceptions
import io.reactivex.exceptions.UndeliverableException

internal object RxErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is UndeliverableException) {
            // Merely log undeliverable exceptions
            error.cause?.apply { printStackTrace() }
        }  else {
            // Rethrow all other errors
           Exceptions.propagate(error)
        }
    }

}
