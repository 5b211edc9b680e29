/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate so it can decide which items
 * pass.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class BooleanPredicate implements Predicate {
    public final Function1 function;

    public BooleanPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // The result is unboxed with booleanValue, so the function must return a non-null Boolean
        // or this call throws.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
