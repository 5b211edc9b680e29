/*
 * RxJava mapping function that turns any error into a new empty list, for use with onErrorReturn.
 */
package com.priteno.utils.activity

import io.reactivex.functions.Function

class ErrorToEmptyList<T> : Function<Throwable, List<T>> {
    override fun apply(it: Throwable): List<T> = ArrayList()
}
