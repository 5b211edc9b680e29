/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterTd implements Function {
    public final Function1 function;

    public FunctionAdapterTd(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        AuthManagerInstagram authManagerInstagram = AuthManagerInstagram.INSTANCE;
        // The input passes through FunctionInvoker.invokeChecked with the wrapped function; a
        // non-null non-List result fails this cast.
        return (List) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
