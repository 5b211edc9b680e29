/*
 * Lets a Kotlin boolean-returning lambda serve as an RxJava Predicate for filtering emitted items.
 */
package com.priteno.fragments;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class FilterPredicateAdapter implements Predicate {
    public final Function1 function;

    public FilterPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        GuestProfileFragment.Companion companion = GuestProfileFragment.Companion;
        // The invoker's result must be a non-null Boolean; null fails unboxing with
        // NullPointerException, and any other type fails the cast.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
