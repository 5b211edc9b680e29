/*
 * Wraps a Kotlin Function1 as an RxJava Function returning ObservableSource, the shape
 * flatMap-style operators take; apply casts the function's result to that type.
 */
package com.priteno.viewmodels.logic;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LogicMapperObservable implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return (ObservableSource) this.function.invoke(obj);
    }

    public LogicMapperObservable(Function1 function1) {
        this.function = function1;
    }
}
