/*
 * Adapts a Kotlin Function1 into an RxJava Predicate; test invokes the function with the emitted
 * value and unboxes the Boolean it returns.
 */
package com.priteno.activities;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class StartActivityPredicate implements Predicate {

    public final Function1 function;

    public StartActivityPredicate(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object p0) {
        return (boolean) function.invoke(p0);
    }
}
