/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose result is cast to String
 * before being emitted.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StringMapper implements Function {
    public final Function1 function;

    public StringMapper(Function1 function) { this.function = function; }

    @Override public final Object apply(Object p0) { return (String) this.function.invoke(p0); }
}
