/*
 * Lets a Kotlin Function1 serve as an RxJava Predicate; test casts the result to boolean, so the
 * function must return a non-null Boolean.
 */
package com.priteno.activities;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AuthActivityPredicate implements Predicate {

    public final Function1 function;

    public AuthActivityPredicate(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object p0) {
        return (boolean) function.invoke(p0);
    }
}
