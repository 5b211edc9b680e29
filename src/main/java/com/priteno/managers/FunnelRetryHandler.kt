/*
 * Error handler for a Single. On a FunnelRedirectException it requests the funnel status, waits
 * for its first value and then continues with retrySingle. Any other error is passed on unchanged.
 */
package com.priteno.managers

import com.priteno.server.exceptions.FunnelRedirectException
import io.reactivex.Single

// Function1<Throwable, Single<Any>>
class FunnelRetryHandler(
    private val repository: ServerApiManager,
    private val retrySingle: Single<Any>
) : Function1<Throwable, Single<Any>> {
    override fun invoke(throwable: Throwable): Single<Any> {
        return if (throwable is FunnelRedirectException) {
            // firstOrError makes the chain fail if the status stream completes without emitting.
            repository.requestFunnelStatus()
                .firstOrError()
                .flatMap(SingleSourceMapper(ConstantSingleMapper(retrySingle)))
        } else {
            // Non-redirect errors are re-emitted so downstream error handling still sees them.
            Single.error(throwable)
        }
    }
}
