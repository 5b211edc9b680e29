/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a
 * SpinStatusModels.Status.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterSr implements Function {
    public final Function1 function;

    public FunctionAdapterSr(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        SpinStatusManager spinStatusManager = SpinStatusManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result of another type throws
        // ClassCastException at this cast.
        return (SpinStatusModels.Status) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
