/*
 * Maps any Throwable to a Single that emits a successful Retrofit Response, whose
 * ErrorResponseBody holds the stored message and the error.
 */
package com.priteno.managers

import com.priteno.server.utils.ErrorResponseBody
import io.reactivex.Single

// Wrapper for error mapping
private class ErrorResponseMapper(private val message: String) : (Throwable) -> Single<*> {
    override fun invoke(error: Throwable): Single<*> {
        return Single.just(retrofit2.Response.success(ErrorResponseBody(message, error)))
    }
}
