/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value and the
 * stored function to SocketManager.applyCallback.
 */
package com.priteno.sockets;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SocketHandlerE implements Consumer {
    public final Function1 function;

    public SocketHandlerE(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        SocketManager.applyCallback(obj, this.function);
    }
}
