/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step turns each input
 * into the Geo the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.profile.Geo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class GeoFunctionMapper implements Function {
    public final Function1 function;

    // Constructor
    public GeoFunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        LocationManager instance = LocationManager.INSTANCE;
        // A non-null result that is not a Geo throws ClassCastException.
        return (Geo) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
