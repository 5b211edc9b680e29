/*
 * Function object that passes each Single to ServerApiManager.applyRetry with the held owner and
 * returns its result.
 */
package com.priteno.managers

import io.reactivex.Single

internal class SingleDelegate(private val owner: ServerApiManager) : (Single<Any>) -> Any {
    override fun invoke(single: Single<Any>): Any {
        return ServerApiManager.applyRetry(owner, single)
    }
}
