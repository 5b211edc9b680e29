/*
 * Lets a Kotlin two-argument function serve as an RxJava BiFunction, such as a combiner, that
 * yields a List.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FunctionBiListAdapter implements BiFunction {
    public final Function2 function;

    public FunctionBiListAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // Both inputs are handed to FunctionInvoker2, first interleaved with labels and then again
        // in order; a non-List result throws ClassCastException.
        return (List) FunctionInvoker2.invoke(function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
