/*
 * RxJava Consumer that relays each accepted value to the stored action function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class NestedActionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        action(value)
    }
}
