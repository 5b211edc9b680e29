/*
 * Adapts a one-argument Kotlin function into an RxJava Function that yields a Boolean,
 * initializing PaymentManager before each call.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanFunctionAdapter2 implements Function {
    public final Function1 function;

    public BooleanFunctionAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        PaymentManager paymentManager = PaymentManager.INSTANCE;

        // The Boolean stays boxed here, so a null result passes through uncast.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
