/*
 * Adapts a Kotlin one-argument function to an RxJava Function; apply passes its input on and casts
 * the returned object to Boolean.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanConverter implements Function {
    public final Function1 function;

    public BooleanConverter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (Boolean) this.function.invoke(p0);
    }
}
