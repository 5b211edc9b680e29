/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose result is cast to Unit, so any
 * other type throws.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitMapper implements Function {
    public final Function1 function;

    public UnitMapper(Function1 function) { this.function = function; }

    @Override public final Object apply(Object p0) { return (Unit) this.function.invoke(p0); }
}
