/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each emitted string-and-flag pair
 * straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer
import kotlin.Pair

class Function1Consumer1(private val handler: (Pair<String, Boolean>) -> Unit) : Consumer<Pair<String, Boolean>> {
    override fun accept(value: Pair<String, Boolean>) {
        handler(value)
    }
}
