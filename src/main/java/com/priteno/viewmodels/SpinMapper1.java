/*
 * Wraps a one-argument Kotlin function as an RxJava Function. The input goes through
 * FunctionInvoker.invokeChecked, and the result is cast to NormalSpin, so other types throw
 * ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import com.priteno.server.model.spin.NormalSpin;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SpinMapper1 implements Function {
    public final Function1 function;

    public SpinMapper1(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (NormalSpin) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
