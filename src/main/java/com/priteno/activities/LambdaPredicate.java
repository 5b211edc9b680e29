/*
 * Exposes a Kotlin Function1 as an RxJava Predicate; the function must return a Boolean, because
 * test unboxes the result directly.
 */
package com.priteno.activities;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class LambdaPredicate implements Predicate {

    public final Function1 function;

    public LambdaPredicate(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object p0) {
        return (boolean) function.invoke(p0);
    }
}
