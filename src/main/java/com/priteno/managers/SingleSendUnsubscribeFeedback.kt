/*
 * Forwards an upstream Single to the owner's wrapRequest tagged sendUnsubscribeFeedback and
 * returns that result unchanged as Any.
 */
package com.priteno.managers

import io.reactivex.Single

/**
 * Wraps the upstream request of sendUnsubscribeFeedback.
 */
private class SingleSendUnsubscribeFeedback(private val owner: ServerApiManager) : Function1<Single<*>, Any> {
    override fun invoke(upstream: Single<*>): Any {
        return owner.wrapRequest(upstream, "sendUnsubscribeFeedback")
    }
}
