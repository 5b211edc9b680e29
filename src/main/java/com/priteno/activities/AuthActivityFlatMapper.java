/*
 * Adapts a Kotlin one-argument function into an RxJava Function, so apply returns whatever the
 * wrapped function returns, unchanged.
 */
package com.priteno.activities;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AuthActivityFlatMapper implements Function {

    public final Function1 function;

    public AuthActivityFlatMapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object p0) {
        return function.invoke(p0);
    }
}
