/*
 * Adapts a one-argument Kotlin function to RxJava's Function. apply hands the input and its label
 * to FunctionInvoker.invokeChecked and casts the result to List, so other types throw
 * ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapper4 implements Function {
    public final Function1 function;

    public ListMapper4(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        int i = ListViewModel.STATE;
        return (List) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
