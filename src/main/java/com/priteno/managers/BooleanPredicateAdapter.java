/*
 * Adapts a one-argument Kotlin function into an RxJava Predicate, reading
 * SubscriptionManager.INSTANCE first so that class is initialized.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class BooleanPredicateAdapter implements Predicate {
    public final Function1 function;

    public BooleanPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;

        // The boxed result is unboxed: null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
