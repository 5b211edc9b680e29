/*
 * Adapts a Kotlin one-argument function to RxJava's Function so each value can be turned into an
 * ObservableSource.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterV5 implements Function {
    public final Function1 function;

    public FunctionAdapterV5(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        BlindDateManager blindDateManager = BlindDateManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked with the wrapped function; a non-null result
        // of another type fails this cast.
        return (ObservableSource) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
