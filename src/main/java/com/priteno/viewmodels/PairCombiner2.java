/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction. Both inputs and their labels go
 * through FunctionInvoker2.invokeChecked, and the result is cast to a Kotlin Pair.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairCombiner2 implements BiFunction {
    public final Function2 function;

    public PairCombiner2(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (Pair) FunctionInvoker2.invokeChecked(this.function, "$tmp0", p0, "p0", p1, "p1", p0, p1);
    }
}
