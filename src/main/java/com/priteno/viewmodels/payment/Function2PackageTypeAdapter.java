/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction: apply invokes it with both
 * arguments in order and casts the result to the payment config's nested PackageType, so any other
 * type throws ClassCastException.
 */
package com.priteno.viewmodels.payment;

import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class Function2PackageTypeAdapter implements BiFunction {
    public final Function2 function;

    public Function2PackageTypeAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (DenverUserConfigResponse.PaymentConfig.PackageType) this.function.invoke(p0, p1);
    }
}
