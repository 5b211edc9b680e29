/*
 * Exposes a one-argument Kotlin function as an RxJava Function. apply calls
 * FunctionInvoker.invokeChecked with the input and casts the returned value to List.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapper6 implements Function {
    public final Function1 function;

    public ListMapper6(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (List) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
