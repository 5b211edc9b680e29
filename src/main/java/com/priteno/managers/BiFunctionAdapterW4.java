/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, combining two inputs into a
 * Boolean.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapterW4 implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapterW4(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // Calls FunctionInvoker2.invokeChecked with the wrapped function; a non-null result that
        // is not a Boolean fails this cast.
        return (Boolean) com.priteno.activities.FunctionInvoker2.invokeChecked(function, "$tmp0", p0, "p0", p1, "p1", p0, p1);
    }
}
