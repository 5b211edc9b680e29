/*
 * Wraps a one-argument Kotlin function as an RxJava Predicate, initializing ActivityCounterManager
 * through a static read before each test.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ReadyPredicateAdapter implements Predicate {
    public final Function1 function;

    public ReadyPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        ActivityCounterManager activityCounterManager = ActivityCounterManager.INSTANCE;

        // Unboxing the result means a null throws NullPointerException; a non-Boolean throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
