/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate, so it can drive filter-style
 * operators.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterRu implements Predicate {
    public final Function1 function;

    public PredicateAdapterRu(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
        // The Boolean from FunctionInvoker.invokeChecked is unboxed; a null result throws
        // NullPointerException, and a non-Boolean result throws ClassCastException.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
