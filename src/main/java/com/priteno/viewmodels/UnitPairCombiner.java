/*
 * Adapts a Kotlin two-argument function into an RxJava BiFunction, invoking it with both inputs
 * and casting the result to Unit.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitPairCombiner implements BiFunction {
    public final Function2 function;

    public UnitPairCombiner(Function2 function) { this.function = function; }

    @Override public final Object apply(Object p0, Object p1) { return (Unit) this.function.invoke(p0, p1); }
}
