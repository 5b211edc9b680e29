/*
 * Adapts a Kotlin two-argument function into an RxJava BiFunction whose result is Unit. Any work
 * happens inside the function, not in the returned value.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class CombineToUnitFunctionB implements BiFunction {
    public final Function2 function;

    public CombineToUnitFunctionB(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The Unit cast throws ClassCastException if the wrapped function yields any other type.
        return (Unit) FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
