/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction; apply passes both inputs in order
 * and casts the result to kotlin.Pair.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairBiFunction implements BiFunction {
    public final Function2 function;

    public PairBiFunction(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return (Pair) this.function.invoke(t1, t2);
    }
}
