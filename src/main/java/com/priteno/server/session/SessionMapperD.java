/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply hands each value and the
 * stored function to SessionManager.mapToSingle and returns its result.
 */
package com.priteno.server.session;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SessionMapperD implements Function {
    public final Function1 function;

    public SessionMapperD(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return SessionManager.mapToSingle(obj, this.function);
    }
}
