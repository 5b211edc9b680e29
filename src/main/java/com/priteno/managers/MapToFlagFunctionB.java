/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to a Boolean
 * flag, so a lambda can be used with map.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class MapToFlagFunctionB implements Function {
    public final Function1 function;

    public MapToFlagFunctionB(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AppManager instance = AppManager.INSTANCE;
        // The Boolean cast rejects any other result type with ClassCastException.
        return (Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
