/*
 * Wraps a two-argument Kotlin function as an RxJava BiFunction. Both inputs and their labels go to
 * FunctionInvoker2.invokeChecked, and the returned value is cast to ArrayList.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ArrayListCombiner3 implements BiFunction {
    public final Function2 function;

    public ArrayListCombiner3(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (ArrayList) FunctionInvoker2.invokeChecked(this.function, "$tmp0", p0, "p0", p1, "p1", p0, p1);
    }
}
