/*
 * Wraps a Kotlin one-argument function so it can be used wherever RxJava expects its own Function
 * interface.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class ArrayListFunction implements Function {
    public final Function1 function;

    public ArrayListFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The stored function runs through FunctionInvoker.invoke, and a result that is not an
        // ArrayList fails the cast with ClassCastException.
        return (ArrayList) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
