/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step turns each input
 * into the PaymentStatus the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.model.payment.PaymentStatus;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PaymentStatusMapper implements Function {
    public final Function1 function;

    // Constructor
    public PaymentStatusMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // A non-null result that is not a PaymentStatus throws ClassCastException here.
        return (PaymentStatus) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
