/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction, forwarding both inputs in order
 * and casting the result to Boolean without unboxing it.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BooleanBiFunction implements BiFunction {
    public final Function2 function;

    public BooleanBiFunction(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return (Boolean) this.function.invoke(t1, t2);
    }
}
