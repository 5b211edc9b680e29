/*
 * Adapts a one-argument Kotlin function to an RxJava Function returning an ObservableSource. The
 * input goes through FunctionInvoker.invokeChecked, and any other result type throws
 * ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceMapper5 implements Function {
    public final Function1 function;

    public ObservableSourceMapper5(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (ObservableSource) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
