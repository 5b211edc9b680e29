/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterTo implements Function {
    public final Function1 function;

    public FunctionAdapterTo(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Delegates to FunctionInvoker.invokeChecked with the wrapped function; a non-null result
        // of any other type throws ClassCastException.
        return (List) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
