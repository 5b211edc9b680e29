/*
 * Exposes a Kotlin one-argument function as an RxJava Function, casting its result to Boolean
 * before handing it downstream.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper3 implements Function {
    public final Function1 function;

    public BooleanMapper3(Function1 function) { this.function = function; }

    @Override public final Object apply(Object p0) { return (Boolean) this.function.invoke(p0); }
}
