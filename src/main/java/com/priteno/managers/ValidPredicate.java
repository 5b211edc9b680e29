/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate; test returns the unboxed Boolean,
 * so null or non-Boolean results throw.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ValidPredicate implements Predicate {
    public final Function1 function;

    public ValidPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
