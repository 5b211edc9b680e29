/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a Boolean.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterVw implements Function {
    public final Function1 function;

    public FunctionAdapterVw(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is not a Boolean
        // throws ClassCastException.
        return (Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
