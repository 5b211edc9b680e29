/*
 * Turns a Kotlin one-argument function into an RxJava Function that maps each incoming item to a
 * SingleSource computed by that function.
 */
package com.priteno.managers;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class SingleSourceMapFunctionD implements Function {
    public final Function1 function;

    public SingleSourceMapFunctionD(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The item is forwarded with its label. A result that is not a SingleSource fails the cast
        // with ClassCastException.
        return (SingleSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
