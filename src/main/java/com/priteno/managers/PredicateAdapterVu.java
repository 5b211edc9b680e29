/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate for filter-style operators.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterVu implements Predicate {
    public final Function1 function;

    public PredicateAdapterVu(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        MainUiReadyMapper mainUiReadyMapper = MainUiReadyMapper.INSTANCE;
        // Requires a non-null Boolean from FunctionInvoker.invokeChecked; null fails on unboxing
        // with NullPointerException, and other types fail the cast.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
