/*
 * Adapts a Kotlin one-argument function to RxJava's Function, sending each item through
 * FunctionInvoker.invoke and casting the result to Geo.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.profile.Geo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class GeoMapper implements Function {
    public final Function1 mapper;

    public GeoMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // A result of another type throws ClassCastException, while null passes the cast.
        return (Geo) FunctionInvoker.invoke(this.mapper, "$tmp0", t, "p0", t);
    }
}
