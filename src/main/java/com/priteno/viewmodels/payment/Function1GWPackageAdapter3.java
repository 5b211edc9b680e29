/*
 * Exposes a Kotlin one-argument function as an RxJava Function: each apply call invokes it once
 * and casts the result to GWPackage, throwing ClassCastException on mismatch.
 */
package com.priteno.viewmodels.payment;

import com.priteno.model.payment.GWPackage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1GWPackageAdapter3 implements Function {
    public final Function1 function;

    public Function1GWPackageAdapter3(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (GWPackage) this.function.invoke(p0);
    }
}
