/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to a List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class ListFunction implements Function {
    public final Function1 function;

    public ListFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The invoked result is cast to the raw List type, so element types are not checked here.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
