/*
 * Converts a Kotlin one-argument function into an RxJava Function that maps each upstream item to
 * the Boolean the function returns.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class MapToBooleanFunction implements Function {
    public final Function1 function;

    public MapToBooleanFunction(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AppManager instance = AppManager.INSTANCE;
        // A result of any type other than Boolean throws ClassCastException at this cast.
        return (Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
