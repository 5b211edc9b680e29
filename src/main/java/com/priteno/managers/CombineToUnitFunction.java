/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that returns Unit, so the merged
 * emission signals only that both inputs arrived.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class CombineToUnitFunction implements BiFunction {
    public final Function2 function;

    public CombineToUnitFunction(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // Unit has a single value, so whatever the function does with the two inputs, downstream
        // receives no data from it.
        return (Unit) FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
