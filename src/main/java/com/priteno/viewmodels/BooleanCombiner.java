/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that combines two inputs into a
 * Boolean.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BooleanCombiner implements BiFunction {
    public final Function2 combiner;

    public BooleanCombiner(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both inputs go to FunctionInvoker2.invokeChecked in order; a non-Boolean result throws
        // ClassCastException.
        return (Boolean) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
