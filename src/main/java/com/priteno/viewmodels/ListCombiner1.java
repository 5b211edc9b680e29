/*
 * Adapts a three-argument Kotlin function to RxJava's Function3. All three inputs and their labels
 * go to InvokeHelper.invokeFunction, and the result is cast to List, so a non-List value throws
 * ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.managers.InvokeHelper;

import io.reactivex.functions.Function3;

import java.util.List;

public final class ListCombiner1 implements Function3 {
    public final kotlin.jvm.functions.Function3 function;

    public ListCombiner1(kotlin.jvm.functions.Function3 tripleFunction) {
        this.function = tripleFunction;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        return (List) InvokeHelper.invokeFunction(this.function, "$tmp0", p0, "p0", p1, "p1", p2, "p2", p0, p1, p2);
    }
}
