/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate by unboxing its result, so a null
 * or non-Boolean result throws.
 */
package com.priteno.activities;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AuthActivityFilter implements Predicate {

    public final Function1 function;

    public AuthActivityFilter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object p0) {
        return (boolean) function.invoke(p0);
    }
}
