/*
 * Adapts a Kotlin one-argument function into an RxJava Function returning an ObservableSource, so
 * each item can be replaced by a stream of results.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ObservableSourceMapFunctionE implements Function {
    public final Function1 function;

    public ObservableSourceMapFunctionE(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        MessageManager.ProfilesLoader instance = MessageManager.ProfilesLoader.instance;
        // A result that is not an ObservableSource throws ClassCastException here, before any
        // subscription to it takes place.
        return (ObservableSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
