/*
 * Adapts a Kotlin one-argument function into an RxJava Function producing GWPackage values; apply
 * forwards its input unchanged and casts the returned object.
 */
package com.priteno.managers;

import com.priteno.model.payment.GWPackage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class GWPackageMapper implements Function {
    public final Function1 function;

    public GWPackageMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (GWPackage) this.function.invoke(p0);
    }
}
