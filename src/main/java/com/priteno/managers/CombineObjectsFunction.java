/*
 * Adapts a Kotlin two-argument function into an RxJava BiFunction, the shape that operators such
 * as zip use to merge two values into one.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import com.priteno.activities.FunctionInvoker2;

import kotlin.jvm.functions.Function2;

public final class CombineObjectsFunction implements BiFunction {
    public final Function2 function;

    public CombineObjectsFunction(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // Both values go to FunctionInvoker2 with their labels. The result is returned without any
        // cast, so a value of any type passes through.
        return FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
