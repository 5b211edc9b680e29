/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate built from its Boolean result.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class BooleanFilter implements Predicate {
    public final Function1 mapper;

    public BooleanFilter(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Unboxing makes a null result throw NullPointerException; a non-Boolean result throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
