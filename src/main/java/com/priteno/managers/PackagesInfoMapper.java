/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply forwards the input and
 * casts the result to the PackagesInfo type nested under
 * DenverUserConfigResponse.PaymentConfig.PaymentStep.
 */
package com.priteno.managers;

import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PackagesInfoMapper implements Function {
    public final Function1 function;

    public PackagesInfoMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (DenverUserConfigResponse.PaymentConfig.PaymentStep.PackagesInfo) this.function.invoke(p0);
    }
}
