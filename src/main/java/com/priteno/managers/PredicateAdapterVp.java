/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate so it can filter items.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterVp implements Predicate {
    public final Function1 function;

    public PredicateAdapterVp(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The result is cast to Boolean, then unboxed; null throws NullPointerException and a
        // result of any other type throws ClassCastException.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
