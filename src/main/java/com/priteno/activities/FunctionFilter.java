/*
 * Wraps a Kotlin Function1 as an RxJava Predicate.
 */
package com.priteno.activities;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionFilter implements Predicate {

    public final Function1 function;

    public FunctionFilter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object p0) {
        // The cast unboxes the result, so a null return throws NullPointerException and a
        // non-Boolean return throws ClassCastException.
        return (boolean) function.invoke(p0);
    }
}
