/*
 * Exposes a one-argument Kotlin function as an RxJava Function. The input goes through
 * FunctionInvoker.invokeChecked and the result is cast to Boolean, so other types throw
 * ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper2 implements Function {
    public final Function1 function;

    public BooleanMapper2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
