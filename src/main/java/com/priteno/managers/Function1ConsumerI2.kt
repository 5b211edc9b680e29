/*
 * Forwards each SessionState from an RxJava stream to a Kotlin function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class Function1ConsumerI2(private val function: Function1<SessionState, Unit>) : Consumer<SessionState> {
    override fun accept(p0: SessionState) {
        function.invoke(p0)
    }
}
