/*
 * Adapts a Kotlin one-argument function into an RxJava Function that supplies an ObservableSource
 * for each incoming item.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ObservableSourceMapFunctionF implements Function {
    public final Function1 function;

    public ObservableSourceMapFunctionF(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // The item reaches FunctionInvoker with its label, and the returned value must be an
        // ObservableSource or the cast throws ClassCastException.
        return (ObservableSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
