/*
 * Wraps a Kotlin three-argument function as an RxJava Function3; apply passes the three inputs in
 * order and casts the result to kotlin.Unit.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

import kotlin.Unit;

public final class TripleUnitFunction implements Function3 {
    public final kotlin.jvm.functions.Function3 function;

    public TripleUnitFunction(kotlin.jvm.functions.Function3 tripleFunction) {
        this.function = tripleFunction;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        return (Unit) this.function.invoke(t1, t2, t3);
    }
}
