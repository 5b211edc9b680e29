/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding every SessionEvent to it.
 */
package com.priteno.managers

import com.priteno.managers.AuthManager.SessionEvent
import io.reactivex.functions.Consumer

internal class Function1ConsumerF(private val function: Function1<SessionEvent, Unit>) : Consumer<SessionEvent> {
    override fun accept(p0: SessionEvent) {
        function.invoke(p0)
    }
}
