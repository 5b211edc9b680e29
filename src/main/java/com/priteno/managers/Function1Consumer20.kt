/*
 * Turns a Kotlin Action handler into an RxJava Consumer by direct delegation.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer20(private val handler: (Action) -> Unit) : Consumer<Action> {
    override fun accept(value: Action) {
        handler(value)
    }
}
