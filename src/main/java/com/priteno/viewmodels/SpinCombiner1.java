/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction. apply passes both inputs and their
 * labels to FunctionInvoker2.invokeChecked and casts the result to NormalSpin, so other types
 * throw ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import com.priteno.server.model.spin.NormalSpin;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class SpinCombiner1 implements BiFunction {
    public final Function2 function;

    public SpinCombiner1(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (NormalSpin) FunctionInvoker2.invokeChecked(this.function, "$tmp0", p0, "p0", p1, "p1", p0, p1);
    }
}
