/*
 * Adapts a Kotlin one-argument function to RxJava's Function by passing each value, with the
 * stored function, to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObjectListMapAdapter2 implements Function {
    public final Function1 function;

    public ObjectListMapAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Only a List or null passes this cast; any other result type throws ClassCastException.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
