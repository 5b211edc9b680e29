/*
 * Forwards each Throwable it is invoked with to the owner's handleError.
 */
package com.priteno.viewmodels

internal class ErrorHandler(private val owner: GptDescriptionViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        owner.handleError(error)
    }
}
