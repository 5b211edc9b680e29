/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that merges two inputs into Unit,
 * leaving any effect to the function itself.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class CombineToUnitFunctionE implements BiFunction {
    public final Function2 function;

    public CombineToUnitFunctionE(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ProfileDataManager instance = ProfileDataManager.instance;
        // The first and second values map to labels p0 and p1. A result other than Unit fails the
        // cast with ClassCastException.
        return (Unit) FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
