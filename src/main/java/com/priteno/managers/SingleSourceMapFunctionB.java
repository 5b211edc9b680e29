/*
 * Adapts a Kotlin one-argument function into an RxJava Function that replaces each item with a
 * SingleSource producing one later result.
 */
package com.priteno.managers;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapFunctionB implements Function {
    /**
     * Final and set only in the constructor, so each apply call uses the same function to build
     * its SingleSource.
     */
    public final Function1 function;

    public SingleSourceMapFunctionB(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        return (SingleSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
