/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction. Both inputs and their labels go to
 * FunctionInvoker2.invokeChecked, and the result is cast to Kotlin's Unit, so it carries no data.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitCombiner1 implements BiFunction {
    public final Function2 function;

    public UnitCombiner1(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (Unit) FunctionInvoker2.invokeChecked(this.function, "$tmp0", p0, "p0", p1, "p1", p0, p1);
    }
}
