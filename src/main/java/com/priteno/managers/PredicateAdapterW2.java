/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate so it can decide which items pass.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterW2 implements Predicate {
    public final Function1 function;

    public PredicateAdapterW2(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        // Unboxing turns a null result into a NullPointerException; a result that is not a Boolean
        // throws ClassCastException at the cast.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
