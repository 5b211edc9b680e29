/*
 * Forwards each boxed Integer from an RxJava stream to a Kotlin handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer222(private val handler: (Integer) -> Unit) : Consumer<Integer> {
    override fun accept(value: Integer) {
        handler(value)
    }
}
