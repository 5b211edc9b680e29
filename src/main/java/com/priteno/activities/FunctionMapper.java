/*
 * Wraps a Kotlin Function1 as an RxJava Function; the stored function does all the work and apply
 * adds no conversion of its own.
 */
package com.priteno.activities;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function {

    public final Function1 function;

    public FunctionMapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object p0) {
        return function.invoke(p0);
    }
}
