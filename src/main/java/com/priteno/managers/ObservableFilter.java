/*
 * Wraps a Kotlin one-argument function as an RxJava Function; apply invokes it with the input and
 * casts the result to ObservableSource for the caller.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableFilter implements Function {
    public final Function1 function;

    public ObservableFilter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (ObservableSource) this.function.invoke(p0);
    }
}
