/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate built from its Boolean result.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateFilterA implements Predicate {
    public final Function1 mapper;

    public PredicateFilterA(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Only a true result passes; null throws NullPointerException when unboxed, and a
        // non-Boolean throws ClassCastException.
        return ((Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
