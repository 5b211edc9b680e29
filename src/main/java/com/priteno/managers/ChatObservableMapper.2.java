/*
 * Adapts a Kotlin one-argument function into an RxJava Function returning an ObservableSource, as
 * flatMap-style operators need.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ChatObservableMapper implements Function {
    public final Function1 mapper;

    public ChatObservableMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A non-null result that is not an ObservableSource throws ClassCastException.
        return (ObservableSource) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", t, "p0", t);
    }
}
