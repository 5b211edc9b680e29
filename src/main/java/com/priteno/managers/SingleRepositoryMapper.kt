/*
 * Passes each Single to ServerApiManager.wrapSingle along with the stored repository and returns
 * whatever that call gives back.
 */
package com.priteno.managers

import io.reactivex.Single

private class SingleRepositoryMapper(
    private val repository: ServerApiManager,
) : Function1<Single<*>, Any?> {
    override fun invoke(single: Single<*>): Any? {
        return ServerApiManager.wrapSingle(repository, single)
    }
}
