/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction whose combined result is a List.
 */
package com.priteno.utils.activity;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListCombiner implements BiFunction {
    public final Function2 combiner;

    public ListCombiner(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first input is passed before the second; a result that is not a List throws
        // ClassCastException.
        return (List) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
