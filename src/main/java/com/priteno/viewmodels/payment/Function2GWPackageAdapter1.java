/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction: apply passes both arguments in
 * their order and casts the result to GWPackage, throwing on other types.
 */
package com.priteno.viewmodels.payment;

import com.priteno.model.payment.GWPackage;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class Function2GWPackageAdapter1 implements BiFunction {
    public final Function2 function;

    public Function2GWPackageAdapter1(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (GWPackage) this.function.invoke(p0, p1);
    }
}
