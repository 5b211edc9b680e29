/*
 * Adapts a Kotlin three-argument function into an RxJava Function3, invoking it with all three
 * inputs and casting the result to Unit.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function3;

import kotlin.Unit;

public final class TripleUnitCombiner implements Function3 {
    public final kotlin.jvm.functions.Function3 function;

    public TripleUnitCombiner(kotlin.jvm.functions.Function3 function) { this.function = function; }

    @Override public final Object apply(Object p0, Object p1, Object p2) { return (Unit) this.function.invoke(p0, p1, p2); }
}
