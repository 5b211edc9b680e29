/*
 * Forwards each Int emitted by an RxJava stream to a Kotlin function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer52(private val handler: (Int) -> Unit) : Consumer<Int> {
    override fun accept(value: Int) {
        handler(value)
    }
}
