/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function that yields a boxed
 * Long.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionLongAdapter implements Function {
    public final Function1 function;

    public FunctionLongAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        CounterManager instance = CounterManager.INSTANCE;
        // The result is cast but kept boxed, so null passes through unchanged; a result of any
        // other type throws ClassCastException.
        return (Long) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
