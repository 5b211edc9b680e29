/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate, for operators such as filter.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicateThree implements Predicate {
    public final Function1 predicate;

    public FilterPredicateThree(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Unboxing means a null result throws NullPointerException, and a non-Boolean one
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invokeChecked(this.predicate, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
