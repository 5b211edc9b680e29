/*
 * Adapts a Kotlin one-argument function to an RxJava Function returning a SingleSource, handing
 * each value and the function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectSingleMapAdapter4 implements Function {
    public final Function1 function;

    public ObjectSingleMapAdapter4(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // A result of any type other than SingleSource fails this cast with ClassCastException;
        // null passes.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
