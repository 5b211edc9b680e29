/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, passing both inputs in order with
 * the stored function to FunctionInvoker2.invokeChecked.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ObjectPairBiAdapter1 implements BiFunction {
    public final Function2 function;

    public ObjectPairBiAdapter1(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // A result that is not a kotlin Pair fails this cast with ClassCastException; null passes
        // it.
        return (Pair) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
