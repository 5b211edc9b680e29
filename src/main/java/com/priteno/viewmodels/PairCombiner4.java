/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction, invoking it with both inputs and
 * casting its result to a Kotlin Pair.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairCombiner4 implements BiFunction {
    public final Function2 function;

    public PairCombiner4(Function2 function) { this.function = function; }

    @Override public final Object apply(Object p0, Object p1) { return (Pair) this.function.invoke(p0, p1); }
}
