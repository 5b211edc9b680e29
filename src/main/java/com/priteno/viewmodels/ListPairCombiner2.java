/*
 * Adapts a Kotlin two-argument function into an RxJava BiFunction, invoking it with both inputs
 * and casting the combined result to List.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListPairCombiner2 implements BiFunction {
    public final Function2 function;

    public ListPairCombiner2(Function2 function) { this.function = function; }

    @Override public final Object apply(Object p0, Object p1) { return (List) this.function.invoke(p0, p1); }
}
