package com.priteno.managers

import io.reactivex.functions.Consumer
import kotlin.Pair as Two

/**
 * Adapts a Kotlin lambda to an RxJava Consumer; the pair is passed through unchanged.
 */
class Function1Consumer33(private val handler: (Pair<Two<String, Boolean>, String>) -> Unit) : Consumer<Pair<Two<String, Boolean>, String>> {
    override fun accept(value: Pair<Two<String, Boolean>, String>) {
        handler(value)
    }
}
