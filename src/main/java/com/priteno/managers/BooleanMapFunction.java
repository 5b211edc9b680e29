/*
 * Adapts a Kotlin one-argument function into an RxJava Function that maps each incoming item to
 * the Boolean the function yields.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class BooleanMapFunction implements Function {
    public final Function1 function;

    public BooleanMapFunction(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The cast throws ClassCastException if the wrapped function returns anything but a
        // Boolean. A null result passes the cast unchanged.
        return (Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
