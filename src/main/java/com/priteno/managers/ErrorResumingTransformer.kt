/*
 * Transformer that sends any error from an upstream Single to an ErrorResumeHandler built from the
 * owning ServerApiManager and that same upstream; the handler supplies the replacement Single.
 */
package com.priteno.managers

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class ErrorResumingTransformer(private val owner: ServerApiManager) : SingleTransformer<Any, Any> {
    override fun apply(upstream: Single<Any>): SingleSource<Any> {
        ServerApiManager.Companion
        val errorHandler = ErrorResumeHandler(owner, upstream)
        return upstream.onErrorResumeNext(errorHandler)
    }
}
