/*
 * Adapts a Kotlin one-argument function to RxJava's Function, sending each item through
 * FunctionInvoker.invoke and casting the result to Boolean.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper implements Function {
    public final Function1 mapper;

    public BooleanMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // A result that is not a Boolean throws ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.mapper, "$tmp0", t, "p0", t);
    }
}
