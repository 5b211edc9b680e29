/*
 * Turns a Kotlin one-argument function into an RxJava Function that yields an ObservableSource per
 * item, suited to operators such as flatMap.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ObservableSourceMapFunctionC implements Function {
    public final Function1 function;

    public ObservableSourceMapFunctionC(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The ObservableSource cast rejects any other result type with ClassCastException.
        return (ObservableSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
