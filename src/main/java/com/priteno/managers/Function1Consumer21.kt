/*
 * RxJava Consumer of strings that passes each value to a Kotlin function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer21(private val handler: (String) -> Unit) : Consumer<String> {
    override fun accept(value: String) {
        handler(value)
    }
}
