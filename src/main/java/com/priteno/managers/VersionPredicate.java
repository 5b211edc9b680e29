/*
 * Bridges a Kotlin one-argument function to RxJava's Predicate interface; test casts the
 * function's result to Boolean and returns its primitive value.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class VersionPredicate implements Predicate {
    public final Function1 function;

    public VersionPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
