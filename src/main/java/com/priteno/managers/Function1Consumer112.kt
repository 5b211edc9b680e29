/*
 * Lets a Kotlin Boolean handler subscribe as an RxJava Consumer.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer112(private val handler: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        handler(value)
    }
}
