/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each input to a GWPackage.
 */
package com.priteno.viewmodels;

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
    public final Object apply(Object obj) {
        // A result that is not a GWPackage throws ClassCastException; null passes the cast.
        return (GWPackage) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
