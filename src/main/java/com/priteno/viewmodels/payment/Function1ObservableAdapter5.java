/*
 * Wraps a Kotlin one-argument function as an RxJava Function; apply invokes it with the incoming
 * item and casts the result to ObservableSource, throwing on mismatch.
 */
package com.priteno.viewmodels.payment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1ObservableAdapter5 implements Function {
    public final Function1 function;

    public Function1ObservableAdapter5(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (ObservableSource) this.function.invoke(p0);
    }
}
