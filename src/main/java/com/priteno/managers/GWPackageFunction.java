/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to a GWPackage.
 */
package com.priteno.managers;

import com.priteno.model.payment.GWPackage;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class GWPackageFunction implements Function {
    public final Function1 function;

    public GWPackageFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The invoked result is cast to GWPackage, so a result of any other type throws
        // ClassCastException, while null passes unchanged.
        return (GWPackage) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
