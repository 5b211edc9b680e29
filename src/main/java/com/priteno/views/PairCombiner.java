/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that combines two values into a
 * Kotlin Pair.
 */
package com.priteno.views;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairCombiner implements BiFunction {
    public final Function2 combiner;

    public PairCombiner(Function2 combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        // Any result that is not a Pair throws ClassCastException here.
        return (Pair) this.combiner.invoke(p0, p1);
    }
}
