/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate that decides which values pass.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class ValueFilterPredicate implements Predicate {
    public final Function1 function;

    public ValueFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // Unboxing the result means the function must return a non-null Boolean, or this test
        // throws NullPointerException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
