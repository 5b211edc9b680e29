/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate for filtering items.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class WrappedBooleanPredicate implements Predicate {
    public final Function1 function;

    public WrappedBooleanPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // The result is cast and unboxed, so null throws NullPointerException and a non-Boolean
        // result throws ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
