/*
 * Adapts a one-argument Kotlin function to RxJava's Function. The input goes through
 * FunctionInvoker.invokeChecked, and the result is returned cast to List.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapper7 implements Function {
    public final Function1 function;

    public ListMapper7(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (List) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
