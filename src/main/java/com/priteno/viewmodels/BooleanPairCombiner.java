/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, passing both items to
 * FunctionInvoker2.invokeChecked and casting its result to Boolean.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BooleanPairCombiner implements BiFunction {
    public final Function2 combiner;

    public BooleanPairCombiner(Function2 combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // Order matters: t1 is the first input and t2 the second.
        return (Boolean) com.priteno.activities.FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", t1, "p0", t2, "p1", t1, t2);
    }
}
