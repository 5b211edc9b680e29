package com.priteno.managers

import io.reactivex.functions.Consumer

internal class Function1ConsumerD(private val function: Function1<ConnectionStatus, Unit>) : Consumer<ConnectionStatus> {
    override fun accept(p0: ConnectionStatus) {
        function.invoke(p0)
    }
}
