/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction whose result is kotlin.Unit.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitCombinerA implements BiFunction {
    public final Function2 combiner;

    public UnitCombinerA(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Unit carries no data, so downstream learns only that a pair of inputs was combined.
        return (Unit) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
