/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterU5 implements Function {
    public final Function1 function;

    public FunctionAdapterU5(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        BlindDateManager blindDateManager = BlindDateManager.INSTANCE;
        // The input is passed with the wrapped function to FunctionInvoker.invokeChecked; a
        // non-null non-List result fails the cast.
        return (List) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
