/*
 * Adapts a Kotlin one-argument function into an RxJava Function that turns each item into an
 * ObservableSource.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceFunction implements Function {
    public final Function1 function;

    public ObservableSourceFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The invoked result is cast to ObservableSource, so the function must return a source or
        // null; any other type throws ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
