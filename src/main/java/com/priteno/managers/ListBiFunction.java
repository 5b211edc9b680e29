/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that combines two inputs into a
 * List.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class ListBiFunction implements BiFunction {
    public final Function2 function;

    public ListBiFunction(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both inputs go to FunctionInvoker2.invokeChecked, and the result must be a List or null,
        // or the cast throws ClassCastException.
        return (List) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
