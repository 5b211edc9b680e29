/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply returns a GWPackage,
 * for use in map.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import com.priteno.model.payment.GWPackage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PackageMapper implements Function {
    public final Function1 mapper;

    public PackageMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A non-null result that is not a GWPackage throws ClassCastException.
        return (GWPackage) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", t, "p0", t);
    }
}
