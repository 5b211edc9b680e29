/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply hands each value and the
 * stored function to SocketManager.applyMapper and returns its result.
 */
package com.priteno.sockets;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SocketMapper implements Function {
    public final Function1 function;

    public SocketMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return SocketManager.applyMapper(obj, this.function);
    }
}
