/*
 * Adapts a Kotlin two-argument function into an RxJava BiFunction producing Unit, for combining
 * two streams where only the act of combining matters.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class CombineToUnitFunctionC implements BiFunction {
    /**
     * Assigned once by the constructor, so every apply call on this instance runs the same
     * function.
     */
    public final Function2 function;

    public CombineToUnitFunctionC(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return (Unit) FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
