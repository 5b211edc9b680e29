/*
 * Adapts a Kotlin two-argument function into an RxJava BiFunction, the shape operators such as zip
 * and combineLatest take.
 */
package com.priteno.utils.activity;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListBiCombiner implements BiFunction {
    public final Function2 combiner;

    public ListBiCombiner(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        BlindDateMatchFunction blindDateMatchFunction = BlindDateMatchFunction.INSTANCE;
        // Passes the combiner, labels and both inputs to FunctionInvoker2.invokeChecked; a
        // non-List result throws ClassCastException, and null passes.
        return (List) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
