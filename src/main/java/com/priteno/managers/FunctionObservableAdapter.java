/*
 * Lets a Kotlin one-argument function serve as an RxJava Function returning an ObservableSource,
 * the shape flatMap-style operators expect.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionObservableAdapter implements Function {
    public final Function1 function;

    public FunctionObservableAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        StreamManager.Loader instance = StreamManager.Loader.INSTANCE;
        // The input reaches FunctionInvoker twice with the stored function; a result that is not
        // an ObservableSource throws ClassCastException, and null passes.
        return (ObservableSource) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
