/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding its result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ActionConsumer2<T>(@JvmField val function: (T) -> Any?) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
