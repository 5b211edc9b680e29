/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate so it can decide which items pass.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterRv implements Predicate {
    public final Function1 function;

    public PredicateAdapterRv(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and another type throws ClassCastException.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
