/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function yielding the PaymentStep
 * nested in DenverUserConfigResponse.PaymentConfig.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionPaymentStepAdapter implements Function {
    public final Function1 function;

    public FunctionPaymentStepAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // The input reaches FunctionInvoker twice beside the stored function; a result not of the
        // PaymentStep type throws ClassCastException, and null passes the cast.
        return (DenverUserConfigResponse.PaymentConfig.PaymentStep) FunctionInvoker.invoke(function, "$tmp0", obj, "p0",
                obj);
    }
}
