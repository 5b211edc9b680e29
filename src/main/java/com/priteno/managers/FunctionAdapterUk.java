/*
 * Adapts a Kotlin one-argument function to RxJava's Function, returning an ObservableSource for
 * operators such as flatMap.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterUk implements Function {
    public final Function1 function;

    public FunctionAdapterUk(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        PaymentManager paymentManager = PaymentManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is not an
        // ObservableSource throws ClassCastException at this cast.
        return (ObservableSource) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
