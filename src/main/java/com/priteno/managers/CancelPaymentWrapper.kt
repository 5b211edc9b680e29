/*
 * Wraps a Single with the owner's request transformer, tagged with the name
 * "requestCancelPayment".
 */
package com.priteno.managers

import io.reactivex.Single

internal class CancelPaymentWrapper(private val owner: ServerApiManager) : (Single<Any>) -> Single<Any> {
    override fun invoke(upstream: Single<Any>): Single<Any> {
        return owner.applyRequestTransformer(upstream, "requestCancelPayment")
    }
}
