/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that merges two inputs into one
 * List.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListMerger implements BiFunction {
    public final Function2 combiner;

    public ListMerger(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first input precedes the second; a non-List result throws ClassCastException.
        return (List) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
