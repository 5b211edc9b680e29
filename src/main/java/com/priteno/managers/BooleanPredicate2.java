/*
 * Bridges a Kotlin one-argument function to RxJava's Predicate: test calls it and unboxes the
 * Boolean, throwing on a null or non-Boolean result.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class BooleanPredicate2 implements Predicate {
    public final Function1 function;

    public BooleanPredicate2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
