/*
 * Adapts a Kotlin two-argument lambda to RxJava's BiConsumer by forwarding accept.
 */
package com.priteno.views

import io.reactivex.functions.BiConsumer

class Function2BiConsumer<T1, T2>(
    private val function: (T1, T2) -> Unit
) : BiConsumer<T1, T2> {

    override fun accept(t1: T1, t2: T2) = function(t1, t2)
}
