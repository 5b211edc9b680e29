/*
 * Bridges a Kotlin function to RxJava's Consumer interface by invoking it per emitted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Observer(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
