/*
 * Adapts a one-argument Kotlin function to RxJava's Function returning an ObservableSource, the
 * mapper shape flatMap-style operators take.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableFunctionMapperPlain implements Function {
    public final Function1 function;

    // Constructor
    public ObservableFunctionMapperPlain(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // A non-null result that is not an ObservableSource throws ClassCastException here.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
