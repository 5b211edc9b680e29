/*
 * Ignores its Unit input and returns repository.skipUser(query) for the query given at
 * construction.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData
import io.reactivex.Observable

internal class ForwardedRequestAction(private val repository: ServerApiManager, val query: String) : Function1<Unit, Observable<BaseData>> {
    override fun invoke(it: Unit) = repository.skipUser(query)
}
