/*
 * Adapts a two-argument Kotlin function into an RxJava BiFunction, initializing
 * ProfileActivityManager before each call.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ArrayListBiFunctionAdapter2 implements BiFunction {
    public final Function2 function;

    public ArrayListBiFunctionAdapter2(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ProfileActivityManager profileActivityManager = ProfileActivityManager.INSTANCE;

        // Both inputs go to FunctionInvoker2.invokeChecked in arrival order; a non-ArrayList
        // result throws ClassCastException.
        return (ArrayList) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
