/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate for use in filtering operators.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterSb implements Predicate {
    public final Function1 function;

    public PredicateAdapterSb(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // FunctionInvoker.invokeChecked must return a non-null Boolean; null fails on unboxing
        // with NullPointerException, and other types fail the cast.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
