/*
 * Adapts a Kotlin lambda to an RxJava Consumer and drops the lambda's return value.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class ParticleEventConsumer<T>(@JvmField val action: (T) -> Any?) : Consumer<T> {
    override fun accept(any: T) {
        action(any)
    }
}
