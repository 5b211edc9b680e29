/*
 * Wraps a Kotlin lambda as an RxJava Consumer and ignores whatever it returns.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class ParticleEventRelay<K>(@JvmField val action: (K) -> Any?) : Consumer<K> {
    override fun accept(any: K) {
        action(any)
    }
}
