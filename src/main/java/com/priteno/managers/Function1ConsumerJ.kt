/*
 * Adapts a Kotlin function into an RxJava Consumer, forwarding each AuthManager.SessionEvent to
 * it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class Function1ConsumerJ(private val function: Function1<AuthManager.SessionEvent, Unit>) : Consumer<AuthManager.SessionEvent> {
    override fun accept(p0: AuthManager.SessionEvent) {
        function.invoke(p0)
    }
}
