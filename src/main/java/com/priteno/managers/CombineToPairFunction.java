/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that joins two values into the
 * kotlin Pair the function returns.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class CombineToPairFunction implements BiFunction {
    public final Function2 function;

    public CombineToPairFunction(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The Pair cast checks the function's result type. Any other type throws
        // ClassCastException.
        return (Pair) FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
