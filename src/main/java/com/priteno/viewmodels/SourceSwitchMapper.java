/*
 * Adapts a Kotlin one-argument function to RxJava's Function, turning each item into an
 * ObservableSource through FunctionInvoker.invoke.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SourceSwitchMapper implements Function {
    public final Function1 mapper;

    public SourceSwitchMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object i) {
        // A result that is not an ObservableSource throws ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.mapper, "$tmp0", i, "p0", i);
    }
}
