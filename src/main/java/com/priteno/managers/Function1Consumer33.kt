/*
 * RxJava Consumer of nested pairs, a string-and-flag pair plus a string, each passed straight to
 * the wrapped Kotlin function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer33(private val handler: (Pair<Pair<String, Boolean>, String>) -> Unit) : Consumer<Pair<Pair<String, Boolean>, String>> {
    override fun accept(value: Pair<Pair<String, Boolean>, String>) {
        handler(value)
    }
}
