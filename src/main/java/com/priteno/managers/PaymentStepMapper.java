/*
 * Adapts a Kotlin one-argument function to an RxJava Function whose apply forwards the input and
 * casts the result to DenverUserConfigResponse.PaymentConfig.PaymentStep, throwing on other types.
 */
package com.priteno.managers;

import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PaymentStepMapper implements Function {
    public final Function1 function;

    public PaymentStepMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (DenverUserConfigResponse.PaymentConfig.PaymentStep) this.function.invoke(p0);
    }
}
