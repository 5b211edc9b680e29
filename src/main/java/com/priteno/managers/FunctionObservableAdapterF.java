/*
 * Lets a Kotlin one-argument function serve as an RxJava Function returning an ObservableSource,
 * the shape flatMap-style operators expect.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionObservableAdapterF implements Function {
    public final Function1 function;

    public FunctionObservableAdapterF(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ObservableManager.Sources instance = ObservableManager.Sources.INSTANCE;
        // The input reaches FunctionInvoker twice with the stored function; a result that is not
        // an ObservableSource throws ClassCastException, while null passes the cast.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
