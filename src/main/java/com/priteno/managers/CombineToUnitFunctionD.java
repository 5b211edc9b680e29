/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that yields Unit, suited to
 * zip-style merges whose output carries no value.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class CombineToUnitFunctionD implements BiFunction {
    public final Function2 function;

    public CombineToUnitFunctionD(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        AppManager instance = AppManager.INSTANCE;
        // The arguments reach FunctionInvoker2 in their original order. The Unit cast rejects any
        // other result with ClassCastException.
        return (Unit) FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
