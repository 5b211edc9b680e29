/*
 * RxJava mapping function that ignores the error and returns a fresh empty mutable list.
 */
package com.priteno.utils.activity

import io.reactivex.functions.Function

@Suppress("RedundantVisibilityModifier")
class FallbackEmptyList<T> : Function<Throwable, List<T>> {
    override fun apply(t: Throwable): List<T> = mutableListOf()
}
