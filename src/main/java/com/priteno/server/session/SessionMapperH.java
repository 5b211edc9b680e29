/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply hands each value and the
 * stored function to SessionManager.mapToObservable and returns its result.
 */
package com.priteno.server.session;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SessionMapperH implements Function {
    public final Function1 function;

    public SessionMapperH(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return SessionManager.mapToObservable(obj, this.function);
    }
}
