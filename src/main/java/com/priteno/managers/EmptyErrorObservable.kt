/*
 * Error fallback that ignores the throwable and completes with an empty Observable.
 */
package com.priteno.managers

import io.reactivex.Observable

object EmptyErrorObservable : (Throwable) -> Observable<Any?> {
  override fun invoke(p1: Throwable): Observable<Any?> {
    return Observable.empty()
  }

}
