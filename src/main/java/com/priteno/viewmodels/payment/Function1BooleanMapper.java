/*
 * Forwards each RxJava apply call to the wrapped Kotlin function and casts the result to Boolean,
 * so a non-Boolean result throws ClassCastException.
 */
package com.priteno.viewmodels.payment;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1BooleanMapper implements Function {
    public final Function1 function;

    public Function1BooleanMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (Boolean) this.function.invoke(p0);
    }
}
