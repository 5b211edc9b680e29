/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction that merges two inputs into an
 * ArrayList, for operators such as zip.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class ArrayListBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public ArrayListBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ProfileActivityManager profileActivityManager = ProfileActivityManager.INSTANCE;
        // FunctionInvoker2.invokeChecked receives the function, each input beside its label, then
        // both inputs again; a result that is not an ArrayList throws ClassCastException.
        return (ArrayList) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
