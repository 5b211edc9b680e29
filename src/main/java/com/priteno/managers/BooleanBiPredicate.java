/*
 * RxJava BiFunction that combines two values into a Boolean, as zip or combineLatest need. It
 * hands both inputs and the stored Kotlin two-argument function to FunctionInvoker2.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BooleanBiPredicate implements BiFunction {
    public final Function2 function;

    public BooleanBiPredicate(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // Reading SpinStatusManager.INSTANCE forces that class to initialize before the function
        // runs.
        SpinStatusManager spinStatusManager = SpinStatusManager.INSTANCE;
        return (Boolean) FunctionInvoker2.invoke(this.function, "$tmp0", p1, "p0", p2, "p1", p1, p2);
    }
}
