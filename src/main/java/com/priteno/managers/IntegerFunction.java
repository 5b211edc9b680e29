/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to an Integer.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class IntegerFunction implements Function {
    public final Function1 function;

    public IntegerFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The result stays boxed as Integer; a null passes the cast and a non-Integer result
        // throws ClassCastException.
        return (Integer) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
