/*
 * BiFunction that runs the stored Kotlin two-argument function on both inputs through
 * FunctionInvoker2.invoke and returns its kotlin Unit result. AppSessionManager.INSTANCE is read
 * first.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitBiConsumer implements BiFunction {
    public final Function2 function;

    public UnitBiConsumer(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        AppSessionManager appSessionManager = AppSessionManager.INSTANCE;
        // The cast admits only Unit or null, and any other result throws ClassCastException.
        return (Unit) FunctionInvoker2.invoke(this.function, "$tmp0", p1, "p0", p2, "p1", p1, p2);
    }
}
