/*
 * Turns a Kotlin Function1 into an RxJava Predicate by invoking it on each tested value and
 * unboxing the returned Boolean.
 */
package com.priteno.activities;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class LambdaFilter implements Predicate {

    public final Function1 function;

    public LambdaFilter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object p0) {
        return (boolean) function.invoke(p0);
    }
}
