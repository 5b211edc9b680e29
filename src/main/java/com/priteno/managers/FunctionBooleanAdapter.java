/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function that yields a boxed
 * Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionBooleanAdapter implements Function {
    public final Function1 function;

    public FunctionBooleanAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        PairManager instance = PairManager.INSTANCE;
        // The result is cast but not unboxed, so a null from the function is returned as null; a
        // non-Boolean throws ClassCastException.
        return (Boolean) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
