/*
 * Adapts a three-argument Kotlin function to RxJava's Function3. apply passes the function, all
 * three inputs and their labels to InvokeHelper.invokeFunction and casts what comes back to
 * ArrayList, so any other non-null type throws ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.managers.InvokeHelper;

import io.reactivex.functions.Function3;

import java.util.ArrayList;

public final class ArrayListCombiner2 implements Function3 {
    public final kotlin.jvm.functions.Function3 function;

    public ArrayListCombiner2(kotlin.jvm.functions.Function3 tripleFunction) {
        this.function = tripleFunction;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        int i = ListViewModel.STATE;
        return (ArrayList) InvokeHelper.invokeFunction(this.function, "$tmp0", p0, "p0", p1, "p1", p2, "p2", p0, p1, p2);
    }
}
