/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate so it can filter items.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterVd implements Predicate {
    public final Function1 function;

    public PredicateAdapterVd(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AuthManagerInstagram authManagerInstagram = AuthManagerInstagram.INSTANCE;
        // The wrapped function's result must be a non-null Boolean: null fails on unboxing, and
        // any other type fails the cast.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
