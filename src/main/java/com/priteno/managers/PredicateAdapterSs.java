/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate for filter-style operators.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterSs implements Predicate {
    public final Function1 function;

    public PredicateAdapterSs(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        StoryManager storyManager = StoryManager.INSTANCE;
        // The returned Boolean is unboxed, so a null result from FunctionInvoker.invokeChecked
        // throws NullPointerException and other types throw ClassCastException.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
