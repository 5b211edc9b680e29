/*
 * Adapts a Kotlin handler of string lists to RxJava's Consumer, forwarding each list.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer23(private val handler: (List<String>) -> Unit) : Consumer<List<String>> {
    override fun accept(value: List<String>) {
        handler(value)
    }
}
