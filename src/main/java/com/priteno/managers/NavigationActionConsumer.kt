/*
 * Exposes a Kotlin callback as an RxJava Consumer that receives each emitted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class NavigationActionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
