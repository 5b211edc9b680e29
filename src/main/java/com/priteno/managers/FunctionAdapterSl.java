/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a Long.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterSl implements Function {
    public final Function1 function;

    public FunctionAdapterSl(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is not a Long fails
        // the cast.
        return (Long) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
