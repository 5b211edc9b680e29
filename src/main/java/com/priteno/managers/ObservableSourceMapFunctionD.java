/*
 * Turns a Kotlin one-argument function into an RxJava Function that maps each item to an
 * ObservableSource that an operator such as flatMap can subscribe to.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ObservableSourceMapFunctionD implements Function {
    /**
     * Set once by the constructor, so every apply call on this instance produces its inner stream
     * through the same function.
     */
    public final Function1 function;

    public ObservableSourceMapFunctionD(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        LocationManager instance = LocationManager.INSTANCE;
        return (ObservableSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
