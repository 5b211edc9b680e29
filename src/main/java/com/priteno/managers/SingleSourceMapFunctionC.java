/*
 * Turns a Kotlin one-argument function into an RxJava Function returning a SingleSource per item,
 * for chaining one asynchronous result after another.
 */
package com.priteno.managers;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapFunctionC implements Function {
    public final Function1 function;

    public SingleSourceMapFunctionC(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The SingleSource cast throws ClassCastException if the function returns any other type,
        // such as a plain value instead of a deferred one.
        return (SingleSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
