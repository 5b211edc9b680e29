/*
 * Wraps a Kotlin function as an RxJava Consumer so that each ConnectionState emitted reaches that
 * function unchanged.
 */
package com.priteno.managers

import com.priteno.utils.ConnectivityReceiver
import io.reactivex.functions.Consumer

internal class Function1ConsumerD(private val function: Function1<ConnectivityReceiver.ConnectionState, Unit>) : Consumer<ConnectivityReceiver.ConnectionState> {
    override fun accept(p0: ConnectivityReceiver.ConnectionState) {
        function.invoke(p0)
    }
}
