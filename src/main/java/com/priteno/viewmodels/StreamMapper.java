/*
 * Wraps a Kotlin one-argument function as an RxJava Function that turns each input into an
 * ObservableSource.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StreamMapper implements Function {
    public final Function1 mapper;

    public StreamMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A result that is not an ObservableSource throws ClassCastException; null passes the
        // cast.
        return (ObservableSource) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
