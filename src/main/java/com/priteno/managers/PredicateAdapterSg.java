/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate so it can filter items.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterSg implements Predicate {
    public final Function1 function;

    public PredicateAdapterSg(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AuthStateHandler authStateHandler = AuthStateHandler.INSTANCE;
        // Unboxing the Boolean from FunctionInvoker.invokeChecked throws NullPointerException on a
        // null result; a result of another type throws ClassCastException.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
