/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate, the shape filter takes.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AvailabilityFilter implements Predicate {
    public final Function1 mapper;

    public AvailabilityFilter(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Unboxes the returned Boolean: a null result throws NullPointerException, and a
        // non-Boolean result throws ClassCastException.
        return ((Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
