/*
 * Lets a Kotlin one-argument function act as an RxJava Predicate; test calls it and unboxes the
 * Boolean result into the primitive the interface requires.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ResultPredicate implements Predicate {
    public final Function1 function;

    public ResultPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
