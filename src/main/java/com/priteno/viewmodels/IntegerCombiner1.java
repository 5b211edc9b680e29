/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction. apply sends both inputs with their
 * labels through FunctionInvoker2.invokeChecked and casts the combined result to Integer.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class IntegerCombiner1 implements BiFunction {
    public final Function2 function;

    public IntegerCombiner1(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (Integer) FunctionInvoker2.invokeChecked(this.function, "$tmp0", p0, "p0", p1, "p1", p0, p1);
    }
}
