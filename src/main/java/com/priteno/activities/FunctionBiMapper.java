/*
 * Lets a two-argument Kotlin function serve as an RxJava BiFunction, passing both arguments in the
 * same order and returning its result.
 */
package com.priteno.activities;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class FunctionBiMapper implements BiFunction {

    public final Function2 function;

    public FunctionBiMapper(final Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object p0, final Object p1) {
        return function.invoke(p0, p1);
    }
}
