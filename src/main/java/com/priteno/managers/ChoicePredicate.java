/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate; the returned object is cast to
 * Boolean and unboxed, so it must not be null.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ChoicePredicate implements Predicate {
    public final Function1 function;

    public ChoicePredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
