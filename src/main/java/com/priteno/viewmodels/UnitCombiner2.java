/*
 * Adapts a three-argument Kotlin function to RxJava's Function3. apply passes all three inputs and
 * their labels to InvokeHelper.invokeFunction and casts the result to Kotlin's Unit, so it carries
 * no data.
 */
package com.priteno.viewmodels;

import com.priteno.managers.InvokeHelper;

import io.reactivex.functions.Function3;

import kotlin.Unit;

public final class UnitCombiner2 implements Function3 {
    public final kotlin.jvm.functions.Function3 function;

    public UnitCombiner2(kotlin.jvm.functions.Function3 tripleFunction) {
        this.function = tripleFunction;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        return (Unit) InvokeHelper.invokeFunction(this.function, "$tmp0", p0, "p0", p1, "p1", p2, "p2", p0, p1, p2);
    }
}
