/*
 * Turns a Kotlin one-argument function into an RxJava Function that returns a kotlin.Pair, casting
 * whatever the wrapped function produced.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairMapper implements Function {
    public final Function1 function;

    public PairMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (Pair) this.function.invoke(p0);
    }
}
