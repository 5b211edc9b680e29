/*
 * Adapts a Kotlin no-argument function to an RxJava Action, invoking it on run.
 */
package com.priteno.managers

import io.reactivex.functions.Action

class Function0Action(private val listener: () -> Unit) : Action {
    override fun run() {
        listener.invoke()
    }
}
