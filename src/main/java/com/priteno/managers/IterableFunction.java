/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to an Iterable.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class IterableFunction implements Function {
    public final Function1 function;

    public IterableFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // An Iterable result suits operators such as flatMapIterable; a result of another type
        // fails the cast.
        return (Iterable) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
