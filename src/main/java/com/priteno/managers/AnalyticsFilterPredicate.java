/*
 * RxJava Predicate that adapts a Kotlin one-argument function. test passes the item and the stored
 * function to FunctionInvoker.invoke, then unboxes the Boolean it returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AnalyticsFilterPredicate implements Predicate {
    public final Function1 function;

    public AnalyticsFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        // A null result throws NullPointerException on unboxing, and a non-Boolean result throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
