/*
 * Adapts a Kotlin Function1 into an RxJava Predicate whose test result is the function's Boolean
 * return, unboxed, so a null return throws.
 */
package com.priteno.activities;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class MainActivityPredicate implements Predicate {

    public final Function1 function;

    public MainActivityPredicate(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object p0) {
        return (boolean) function.invoke(p0);
    }
}
