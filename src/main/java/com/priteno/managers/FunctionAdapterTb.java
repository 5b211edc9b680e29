/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a String.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterTb implements Function {
    public final Function1 function;

    public FunctionAdapterTb(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is not a String
        // throws ClassCastException here.
        return (String) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
