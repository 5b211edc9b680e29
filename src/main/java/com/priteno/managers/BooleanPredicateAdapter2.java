/*
 * Wraps a one-argument Kotlin function as an RxJava Predicate, initializing SubscriptionManager
 * through a static read before each test.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class BooleanPredicateAdapter2 implements Predicate {
    public final Function1 function;

    public BooleanPredicateAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;

        // The boxed result is unboxed, so null throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
