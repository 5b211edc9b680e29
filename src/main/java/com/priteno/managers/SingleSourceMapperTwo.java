/*
 * Adapts a Kotlin one-argument function into an RxJava Function returning a SingleSource, as
 * flatMap on a Single needs.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapperTwo implements Function {
    public final Function1 mapper;

    public SingleSourceMapperTwo(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A non-null result that is not a SingleSource throws ClassCastException.
        return (SingleSource) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", t, "p0", t);
    }
}
