/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to an ArrayList.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterVo implements Function {
    public final Function1 function;

    public FunctionAdapterVo(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is a List but not an
        // ArrayList still fails this cast.
        return (ArrayList) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
