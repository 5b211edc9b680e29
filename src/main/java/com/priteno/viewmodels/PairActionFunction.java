/*
 * Adapts a Kotlin two-argument function that returns Unit to RxJava's BiFunction, passing both
 * items to FunctionInvoker2.invokeChecked.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairActionFunction implements BiFunction {
    public final Function2 combiner;

    public PairActionFunction(Function2 combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // The Unit cast checks the result type; t1 stays the first input and t2 the second.
        return (Unit) com.priteno.activities.FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", t1, "p0", t2, "p1", t1, t2);
    }
}
