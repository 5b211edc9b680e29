/*
 * Adapts a Kotlin one-argument function into an RxJava Function that maps each item to a
 * SingleSource, the per-item shape that flatMapSingle-style chaining needs.
 */
package com.priteno.managers;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapFunction implements Function {
    public final Function1 function;

    public SingleSourceMapFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The item goes to FunctionInvoker with its label, and the returned value must be a
        // SingleSource or the cast throws ClassCastException.
        return (SingleSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
