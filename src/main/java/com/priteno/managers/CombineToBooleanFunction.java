/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction whose combined value is the Boolean
 * the function computes from the two inputs.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class CombineToBooleanFunction implements BiFunction {
    public final Function2 function;

    public CombineToBooleanFunction(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // The first argument is paired with label p0 and the second with p1. A result that is not
        // a Boolean throws ClassCastException here.
        return (Boolean) FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
