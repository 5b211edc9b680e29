/*
 * Bridges a Kotlin Function1 to RxJava's Predicate interface; each test call invokes the function
 * once and unboxes its Boolean result.
 */
package com.priteno.activities;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {

    public final Function1 function;

    public FunctionPredicate(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object p0) {
        return (boolean) function.invoke(p0);
    }
}
