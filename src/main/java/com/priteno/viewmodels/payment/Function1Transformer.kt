/*
 * Wraps a Kotlin function as an RxJava ObservableTransformer, so compose applies the function to
 * the upstream Observable and uses its result.
 */
package com.priteno.viewmodels.payment

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class Function1Transformer<T, R>(private val function: (Observable<T>) -> ObservableSource<R>) :
    ObservableTransformer<T, R> {
    override fun apply(upstream: Observable<T>) = function(upstream)
}
