/*
 * Maps each item to an ObservableSource through a one-argument Kotlin function, initializing
 * PaymentManager by a static read before each call.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceMapAdapter2 implements Function {
    public final Function1 function;

    public ObservableSourceMapAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        PaymentManager paymentManager = PaymentManager.INSTANCE;

        // The function and the item go to FunctionInvoker.invoke; a non-ObservableSource result
        // throws ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
