package com.priteno.managers

import io.reactivex.functions.Consumer
import kotlin.Pair as Two

/**
 * Adapts a Kotlin lambda to an RxJava Consumer; every value goes straight to the handler.
 */
class Function1Consumer1(private val handler: (Two<String, Boolean>) -> Unit) : Consumer<Two<String, Boolean>> {
    override fun accept(value: Two<String, Boolean>) {
        handler(value)
    }
}
