/*
 * Wraps a Kotlin one-argument function as an RxJava Function producing a SingleSource, forwarding
 * each value with the function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectSingleMapAdapter3 implements Function {
    public final Function1 function;

    public ObjectSingleMapAdapter3(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The result must be a SingleSource or null; other types fail this cast with
        // ClassCastException.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
