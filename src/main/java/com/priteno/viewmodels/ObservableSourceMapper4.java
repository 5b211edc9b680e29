/*
 * Wraps a one-argument Kotlin function as an RxJava Function that maps each input to an
 * ObservableSource. The value comes from FunctionInvoker.invokeChecked and is cast before it is
 * returned.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceMapper4 implements Function {
    public final Function1 function;

    public ObservableSourceMapper4(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (ObservableSource) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
