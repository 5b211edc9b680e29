/*
 * Error fallback that replaces any throwable with an empty Observable, so the stream ends quietly.
 */
package com.priteno.managers

import io.reactivex.Observable

internal object EmptyObservableOnError : Function1<Throwable, Observable<Any>> {
    override fun invoke(throwable: Throwable): Observable<Any> = Observable.empty()
}
