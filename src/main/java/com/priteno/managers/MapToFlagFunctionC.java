/*
 * Makes a Kotlin one-argument function usable as an RxJava Function that reduces each item to the
 * Boolean the function computes.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class MapToFlagFunctionC implements Function {
    public final Function1 function;

    public MapToFlagFunctionC(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AppManager instance = AppManager.INSTANCE;
        // The item is forwarded with its label, and the result must be a Boolean or the cast
        // throws ClassCastException.
        return (Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
