/*
 * BiFunction that merges two values into an Integer by passing both, with the stored Kotlin
 * two-argument function, to FunctionInvoker2.invoke. AnalyticsManager.INSTANCE is read first.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class IntegerBiMapper implements BiFunction {
    public final Function2 function;

    public IntegerBiMapper(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        // The result stays a boxed Integer, and a non-Integer throws ClassCastException.
        return (Integer) FunctionInvoker2.invoke(this.function, "$tmp0", p1, "p0", p2, "p1", p1, p2);
    }
}
