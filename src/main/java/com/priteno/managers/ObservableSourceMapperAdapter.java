/*
 * Adapts a one-argument Kotlin function to an RxJava Function that maps each item to an
 * ObservableSource for flatMap-style chaining.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ObservableSourceMapperAdapter implements Function {
    public final Function1 function;

    public ObservableSourceMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AuthManagerInstagram authManagerInstagram = AuthManagerInstagram.INSTANCE;
        // FunctionInvoker.invoke receives the function and the item labelled p0; a result that is
        // not an ObservableSource throws ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
