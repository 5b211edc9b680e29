/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate for filter-style operators.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterUs implements Predicate {
    public final Function1 function;

    public PredicateAdapterUs(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        StoryManager storyManager = StoryManager.INSTANCE;
        // A null result from FunctionInvoker.invokeChecked throws NullPointerException on
        // unboxing; a result that is not a Boolean throws ClassCastException.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
