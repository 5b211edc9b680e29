/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a
 * DenverUserConfigResponse.PaymentConfig.PackageType.
 */
package com.priteno.managers;

import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterVk implements Function {
    public final Function1 function;

    public FunctionAdapterVk(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        PaymentManager paymentManager = PaymentManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked with the wrapped function; a non-null result
        // of any other type throws ClassCastException at this cast.
        return (DenverUserConfigResponse.PaymentConfig.PackageType) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
