/*
 * Adapts a Kotlin one-argument function to RxJava's Function so it can return a SingleSource, as
 * flatMap on a Single expects.
 */
package com.priteno.managers;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterTp implements Function {
    public final Function1 function;

    public FunctionAdapterTp(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is not a SingleSource
        // fails this cast.
        return (SingleSource) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
