/*
 * Adapts a Kotlin one-argument function to RxJava's Function so it can return an ObservableSource
 * for flatMap-style chaining.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterVb implements Function {
    public final Function1 function;

    public FunctionAdapterVb(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is not an
        // ObservableSource fails this cast with ClassCastException.
        return (ObservableSource) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
