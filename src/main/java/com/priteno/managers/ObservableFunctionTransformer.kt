/*
 * Adapts a lambda to an RxJava ObservableTransformer by passing it the upstream Observable and
 * casting the returned source without checks.
 */
package com.priteno.managers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ObservableFunctionTransformer(private val action: (Any?) -> ObservableSource<*>): ObservableTransformer<Any, Any> { override fun apply(p1: Observable<Any>): ObservableSource<Any> = action(p1) as ObservableSource<Any> }
