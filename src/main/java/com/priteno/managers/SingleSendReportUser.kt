/*
 * Hands an upstream Single to the owner's wrapRequest under the name sendReportUser, returning its
 * result as Any.
 */
package com.priteno.managers

import io.reactivex.Single

/**
 * Wraps the upstream request of sendReportUser.
 */
private class SingleSendReportUser(private val owner: ServerApiManager) : Function1<Single<*>, Any> {
    override fun invoke(upstream: Single<*>): Any {
        return owner.wrapRequest(upstream, "sendReportUser")
    }
}
